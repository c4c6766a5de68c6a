/*
 * Dagger factory that builds a new DeliCartLocalDataSource on every get(), taking a LocalDatabase
 * and a SharedPreferences from its two providers and casting each result.
 */
package com.welvozo.squishedpea.deli.cart.data.local;

import android.content.SharedPreferences;

import com.welvozo.squishedpea.application.database.local.LocalDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class DeliCartLocalDataSource_Factory implements Factory<DeliCartLocalDataSource> {

    @Override
    public DeliCartLocalDataSource get() {
        LocalDatabase database = (LocalDatabase)this.databaseProvider.get();
        SharedPreferences preferences = (SharedPreferences)this.preferencesProvider.get();
        return new DeliCartLocalDataSource(preferences, database);
    }

    public final Provider databaseProvider;
    public final Provider preferencesProvider;

    /**
     * provider1 supplies the database and provider2 the preferences; get() passes them to the
     * constructor in the opposite order, preferences first.
     */
    public DeliCartLocalDataSource_Factory(Provider provider1, Provider provider2) {
        this.databaseProvider = provider1;
        this.preferencesProvider = provider2;
    }
}

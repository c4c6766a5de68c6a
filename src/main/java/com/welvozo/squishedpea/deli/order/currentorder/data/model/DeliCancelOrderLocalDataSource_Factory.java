/*
 * Builds DeliCancelOrderLocalDataSource objects on request, passing each one the SharedPreferences
 * read from the provider that was stored when the factory was created.
 */
package com.welvozo.squishedpea.deli.order.currentorder.data.model;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class DeliCancelOrderLocalDataSource_Factory implements Factory<DeliCancelOrderLocalDataSource> {
    public final Provider<SharedPreferences> preferencesProvider;

    public DeliCancelOrderLocalDataSource_Factory(Provider<SharedPreferences> provider) {
        this.preferencesProvider = provider;
    }

    @Override // javax.inject.Provider
    public DeliCancelOrderLocalDataSource get() {
        // Each call makes a new data source and asks the provider again, so the preferences are
        // resolved when get runs, not when the factory is built.
        return new DeliCancelOrderLocalDataSource(this.preferencesProvider.get());
    }
}

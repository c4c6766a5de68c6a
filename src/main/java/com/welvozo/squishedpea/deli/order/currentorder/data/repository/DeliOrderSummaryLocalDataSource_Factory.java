/*
 * Supplies DeliOrderSummaryLocalDataSource objects that combine SharedPreferences with the
 * LocalDatabase. Both come from providers stored at construction and are read only when get is
 * called.
 */
package com.welvozo.squishedpea.deli.order.currentorder.data.repository;

import android.content.SharedPreferences;

import com.welvozo.squishedpea.application.database.local.LocalDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class DeliOrderSummaryLocalDataSource_Factory implements Factory<DeliOrderSummaryLocalDataSource> {
    public final Provider<LocalDatabase> localDatabaseProvider;
    public final Provider<SharedPreferences> preferencesProvider;

    /**
     * The parameters come in the order preferences, then database, which is the same order get
     * passes them to the data source.
     */
    public DeliOrderSummaryLocalDataSource_Factory(Provider<SharedPreferences> provider, Provider<LocalDatabase> provider2) {
        this.preferencesProvider = provider;
        this.localDatabaseProvider = provider2;
    }

    @Override // javax.inject.Provider
    public DeliOrderSummaryLocalDataSource get() {
        // Each call builds a new data source and asks both providers again. Nothing is cached in
        // this factory.
        return new DeliOrderSummaryLocalDataSource(this.preferencesProvider.get(), this.localDatabaseProvider.get());
    }
}

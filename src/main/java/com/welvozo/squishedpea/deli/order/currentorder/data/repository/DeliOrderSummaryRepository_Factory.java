/*
 * Supplies DeliOrderSummaryRepository objects built from remote and local summary data sources,
 * the current User and a coroutine dispatcher. The constructor only stores the four providers, and
 * get reads them all again for each new repository.
 */
package com.welvozo.squishedpea.deli.order.currentorder.data.repository;

import com.welvozo.squishedpea.application.di.DispatcherModule_ProvidesIoDispatcherFactory;
import com.welvozo.squishedpea.login.helper.User;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class DeliOrderSummaryRepository_Factory implements Factory<DeliOrderSummaryRepository> {
    public final Provider<CoroutineDispatcher> dispatcherProvider;
    public final Provider<DeliOrderSummaryLocalDataSource> localDataSourceProvider;
    public final Provider<DeliOrderSummaryRemoteDataSource> remoteDataSourceProvider;
    public final Provider<User> userProvider;

    /**
     * The local-source factory and the dispatcher factory can be stored as Provider fields only
     * because those types implement Provider for the matching values.
     */
    public DeliOrderSummaryRepository_Factory(Provider<DeliOrderSummaryRemoteDataSource> provider, DeliOrderSummaryLocalDataSource_Factory provider2, Provider<User> provider3, DispatcherModule_ProvidesIoDispatcherFactory provider4) {
        this.remoteDataSourceProvider = provider;
        this.localDataSourceProvider = provider2;
        this.userProvider = provider3;
        this.dispatcherProvider = provider4;
    }

    @Override // javax.inject.Provider
    public DeliOrderSummaryRepository get() {
        // The arguments are passed in the order remote, local, user, dispatcher. Any null provider
        // fails here with NullPointerException.
        return new DeliOrderSummaryRepository(this.remoteDataSourceProvider.get(), this.localDataSourceProvider.get(), this.userProvider.get(), this.dispatcherProvider.get());
    }
}

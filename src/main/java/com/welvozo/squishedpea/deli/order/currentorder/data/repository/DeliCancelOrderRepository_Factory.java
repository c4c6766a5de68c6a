/*
 * Supplies DeliCancelOrderRepository objects. Each one is built from a remote data source, a local
 * data source, the current User and a coroutine dispatcher, all taken from four providers. The
 * constructor only stores the providers. They are first read inside get, so every dependency is
 * resolved at the moment a repository is requested.
 */
package com.welvozo.squishedpea.deli.order.currentorder.data.repository;

import com.welvozo.squishedpea.application.di.DispatcherModule_ProvidesIoDispatcherFactory;
import com.welvozo.squishedpea.deli.order.currentorder.data.model.DeliCancelOrderLocalDataSource;
import com.welvozo.squishedpea.deli.order.currentorder.data.model.DeliCancelOrderLocalDataSource_Factory;
import com.welvozo.squishedpea.deli.order.currentorder.data.model.DeliCancelOrderRemoteDataSource;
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
public final class DeliCancelOrderRepository_Factory implements Factory<DeliCancelOrderRepository> {
    public final Provider<CoroutineDispatcher> dispatcherProvider;
    public final Provider<DeliCancelOrderLocalDataSource> localDataSourceProvider;
    public final Provider<DeliCancelOrderRemoteDataSource> remoteDataSourceProvider;
    public final Provider<User> userProvider;

    /**
     * The local source and the dispatcher arrive as concrete factory types but are kept in plain
     * Provider fields. These assignments compile only because each of those types is a Provider of
     * the matching value.
     */
    public DeliCancelOrderRepository_Factory(Provider<DeliCancelOrderRemoteDataSource> provider, DeliCancelOrderLocalDataSource_Factory provider2, Provider<User> provider3, DispatcherModule_ProvidesIoDispatcherFactory provider4) {
        this.remoteDataSourceProvider = provider;
        this.localDataSourceProvider = provider2;
        this.userProvider = provider3;
        this.dispatcherProvider = provider4;
    }

    @Override // javax.inject.Provider
    public DeliCancelOrderRepository get() {
        // The arguments are passed in the order remote, local, user, dispatcher. A null provider
        // would throw NullPointerException here, not at construction, because the constructor does
        // not check its inputs.
        return new DeliCancelOrderRepository(this.remoteDataSourceProvider.get(), this.localDataSourceProvider.get(), this.userProvider.get(), this.dispatcherProvider.get());
    }
}

/*
 * Supplies DeliUpdateOrderRepository objects built from a remote update data source, a local
 * update data source from the data.local package, the current User and a coroutine dispatcher. The
 * constructor only stores the four providers. They are read inside get, so every dependency is
 * resolved each time a repository is requested.
 */
package com.welvozo.squishedpea.deli.order.currentorder.data.repository;

import com.welvozo.squishedpea.application.di.DispatcherModule_ProvidesIoDispatcherFactory;
import com.welvozo.squishedpea.deli.order.currentorder.data.local.DeliUpdateOrderLocalDataSource;
import com.welvozo.squishedpea.deli.order.currentorder.data.local.DeliUpdateOrderLocalDataSource_Factory;
import com.welvozo.squishedpea.deli.order.currentorder.data.model.DeliUpdateOrderRemoteDataSource;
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
public final class DeliUpdateOrderRepository_Factory implements Factory<DeliUpdateOrderRepository> {
    public final Provider<CoroutineDispatcher> dispatcherProvider;
    public final Provider<DeliUpdateOrderLocalDataSource> localDataSourceProvider;
    public final Provider<DeliUpdateOrderRemoteDataSource> remoteDataSourceProvider;
    public final Provider<User> userProvider;

    /**
     * The local source and the dispatcher arrive as concrete factory types but are kept in plain
     * Provider fields. These assignments compile only because each of those types is a Provider of
     * the matching value.
     */
    public DeliUpdateOrderRepository_Factory(Provider<DeliUpdateOrderRemoteDataSource> provider, DeliUpdateOrderLocalDataSource_Factory provider2, Provider<User> provider3, DispatcherModule_ProvidesIoDispatcherFactory provider4) {
        this.remoteDataSourceProvider = provider;
        this.localDataSourceProvider = provider2;
        this.userProvider = provider3;
        this.dispatcherProvider = provider4;
    }

    @Override // javax.inject.Provider
    public DeliUpdateOrderRepository get() {
        // The arguments are passed in the order remote, local, user, dispatcher. A null provider
        // would throw NullPointerException here, not at construction, because the constructor does
        // not check its inputs.
        return new DeliUpdateOrderRepository(this.remoteDataSourceProvider.get(), this.localDataSourceProvider.get(), this.userProvider.get(), this.dispatcherProvider.get());
    }
}

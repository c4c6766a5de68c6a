/*
 * Builds a SavingsRepository from a savings remote data source, the User and a coroutine
 * dispatcher, resolving all three each time get() runs.
 */
package com.welvozo.squishedpea.cart.data.model.repository;

import com.welvozo.squishedpea.application.di.DispatcherModule_ProvidesIoDispatcherFactory;
import com.welvozo.squishedpea.cart.data.datasource.SavingsRemoteDataSource;
import com.welvozo.squishedpea.cart.data.datasource.SavingsRemoteDataSource_Factory;
import com.welvozo.squishedpea.login.helper.User;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavingsRepository_Factory implements Factory<SavingsRepository> {
    public final Provider<SavingsRemoteDataSource> remoteDataSourceProvider;

    public final Provider<User> userProvider;

    public final Provider<CoroutineDispatcher> dispatcherProvider;

    /**
     * Callers must pass the concrete SavingsRemoteDataSource_Factory and the IO dispatcher factory
     * rather than arbitrary providers. Both are stored under the wider Provider field types that
     * get() relies on.
     */
    public SavingsRepository_Factory(SavingsRemoteDataSource_Factory remoteDataSourceProvider,
                                     Provider<User> userProvider,
                                     DispatcherModule_ProvidesIoDispatcherFactory dispatcherProvider) {
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        this.userProvider = userProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final SavingsRepository get() {
        // The User is fetched eagerly here, and every call yields a separate repository instance.
        return new SavingsRepository(remoteDataSourceProvider.get(), userProvider.get(), dispatcherProvider.get());
    }
}

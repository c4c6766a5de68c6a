/*
 * Creates a ReturningUserRepository from four providers: two remote data sources, the current User
 * and an IO CoroutineDispatcher. The constructor only stores the providers. All four are asked for
 * values in get, once per repository built, in constructor-argument order.
 */
package com.welvozo.squishedpea.returninguser.repository;

import com.welvozo.squishedpea.application.di.DispatcherModule_ProvidesIoDispatcherFactory;
import com.welvozo.squishedpea.globalwebview.datasource.remote.GlobalWebViewRemoteDataSource;
import com.welvozo.squishedpea.globalwebview.datasource.remote.GlobalWebViewRemoteDataSource_Factory;
import com.welvozo.squishedpea.login.helper.User;
import com.welvozo.squishedpea.returninguser.model.ReturningUserRemoteDataSource;
import com.welvozo.squishedpea.returninguser.model.ReturningUserRemoteDataSource_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ReturningUserRepository_Factory implements Factory<ReturningUserRepository> {

    public final Provider<ReturningUserRemoteDataSource> returningUserRemoteDataSourceProvider;
    public final Provider<GlobalWebViewRemoteDataSource> globalWebViewRemoteDataSourceProvider;
    /**
     * Resolved when get runs, so each repository receives whatever User the provider returns at
     * that moment, not at factory construction.
     */
    public final Provider<User> userProvider;
    public final Provider<CoroutineDispatcher> ioDispatcherProvider;

    /**
     * The data sources are accepted as Providers, so whether each repository gets its own data
     * sources is decided by whoever supplies them.
     */
    public ReturningUserRepository_Factory(Provider<ReturningUserRemoteDataSource> returningUserRemoteDataSourceFactory, Provider<GlobalWebViewRemoteDataSource> globalWebViewRemoteDataSourceFactory, Provider<User> provider, DispatcherModule_ProvidesIoDispatcherFactory dispatcherModule_ProvidesIoDispatcherFactory) {
        this.returningUserRemoteDataSourceProvider = returningUserRemoteDataSourceFactory;
        this.globalWebViewRemoteDataSourceProvider = globalWebViewRemoteDataSourceFactory;
        this.userProvider = provider;
        // The dispatcher parameter is fixed to the dispatcher-module factory type rather than a
        // general Provider, so another dispatcher source needs a signature change. It can go in
        // this field because that factory is a Provider of CoroutineDispatcher.
        this.ioDispatcherProvider = dispatcherModule_ProvidesIoDispatcherFactory;
    }

    @Override // javax.inject.Provider
    public ReturningUserRepository get() {
        // Every call builds a new repository and calls get on each provider again. Whether
        // repositories share data sources, user or dispatcher depends on those providers. A
        // provider that throws stops construction before the repository exists.
        return new ReturningUserRepository(this.returningUserRemoteDataSourceProvider.get(), this.globalWebViewRemoteDataSourceProvider.get(), this.userProvider.get(), this.ioDispatcherProvider.get());
    }
}

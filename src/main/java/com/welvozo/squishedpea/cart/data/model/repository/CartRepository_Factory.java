/*
 * Assembles a CartRepository from five dependencies: a cart remote data source, a user-profile
 * remote data source, the User, a MemStore and a coroutine dispatcher for IO work. The constructor
 * only stores the providers and resolves nothing. get() pulls one value from each provider in
 * constructor order and returns a new repository on every call.
 */
package com.welvozo.squishedpea.cart.data.model.repository;

import com.welvozo.squishedpea.application.di.DispatcherModule_ProvidesIoDispatcherFactory;
import com.welvozo.squishedpea.cart.data.datasource.CartRemoteDataSource;
import com.welvozo.squishedpea.cart.data.datasource.CartRemoteDataSource_Factory;
import com.welvozo.squishedpea.login.helper.User;
import com.welvozo.squishedpea.login.model.datamodel.datasource.UserProfileRemoteDataSource;
import com.welvozo.squishedpea.utils.MemStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CartRepository_Factory implements Factory<CartRepository> {
    public final Provider<CartRemoteDataSource> remoteDataSourceProvider;

    public final Provider<UserProfileRemoteDataSource> userProfileRemoteDataSourceProvider;

    public final Provider<User> userProvider;

    public final Provider<MemStore> memStoreProvider;

    /**
     * Typed as a general CoroutineDispatcher provider, so get() depends only on the Provider
     * interface even though the constructor requires the specific IO dispatcher factory.
     */
    public final Provider<CoroutineDispatcher> ioDispatcherProvider;

    /**
     * The IO dispatcher arrives as its generated factory; the other dependencies as providers.
     */
    public CartRepository_Factory(Provider<CartRemoteDataSource> remoteDataSourceProvider,
                                  Provider<UserProfileRemoteDataSource> userProfileRemoteDataSourceProvider,
                                  Provider<User> userProvider, Provider<MemStore> memStoreProvider,
                                  DispatcherModule_ProvidesIoDispatcherFactory ioDispatcherProvider) {
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        this.userProfileRemoteDataSourceProvider = userProfileRemoteDataSourceProvider;
        this.userProvider = userProvider;
        this.memStoreProvider = memStoreProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    @Override
    public final CartRepository get() {
        // Unlike the authenticator factories, the User here is taken eagerly with
        // userProvider.get(), so it must be resolvable at the moment the repository is built.
        return new CartRepository(remoteDataSourceProvider.get(), userProfileRemoteDataSourceProvider.get(), userProvider.get(), memStoreProvider.get(), ioDispatcherProvider.get());
    }
}

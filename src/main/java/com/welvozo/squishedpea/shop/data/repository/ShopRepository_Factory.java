/*
 * Dagger factory for ShopRepository, which needs four things: a shop remote data source, the
 * logged-in User helper, the bottom sheet local data source and an IO coroutine dispatcher. The
 * factory holds one provider for each and resolves all four only when get runs, so creating it
 * builds none of them.
 */
package com.welvozo.squishedpea.shop.data.repository;

import com.welvozo.squishedpea.application.di.DispatcherModule_ProvidesIoDispatcherFactory;
import com.welvozo.squishedpea.login.helper.User;
import com.welvozo.squishedpea.shop.data.local.BottomSheetLocalDataSource;
import com.welvozo.squishedpea.shop.data.remotedatasource.ShopRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class ShopRepository_Factory implements Factory<ShopRepository> {
  public final Provider<ShopRemoteDataSource> remoteDataSourceProvider;

  public final Provider<User> userProvider;

  public final Provider<BottomSheetLocalDataSource> localDataSourceProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * The last parameter is typed as the concrete DispatcherModule IO dispatcher factory but is
   * stored in a Provider of CoroutineDispatcher field. The assignment compiles only because that
   * factory is such a provider.
   */
  public ShopRepository_Factory(Provider<ShopRemoteDataSource> remoteDataSourceProvider,
      Provider<User> userProvider, Provider<BottomSheetLocalDataSource> localDataSourceProvider,
      DispatcherModule_ProvidesIoDispatcherFactory ioDispatcherProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.userProvider = userProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ShopRepository get() {
    // Arguments are evaluated left to right, so the providers are asked in order: remote data
    // source, user, local data source, dispatcher. Each call returns a new repository.
    return new ShopRepository(remoteDataSourceProvider.get(), userProvider.get(), localDataSourceProvider.get(), ioDispatcherProvider.get());
  }
}

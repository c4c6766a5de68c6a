/*
 * Assembles CouponDetailsRepository for Dagger from three providers: the remote data source, the
 * User and an IO coroutine dispatcher. Each get call pulls one value from every provider, in
 * constructor order, and builds a new repository.
 */
package com.welvozo.squishedpea.save.data.repository;

import com.welvozo.squishedpea.application.di.DispatcherModule_ProvidesIoDispatcherFactory;
import com.welvozo.squishedpea.login.helper.User;
import com.welvozo.squishedpea.save.data.datasource.remote.CouponDetailsRemoteDataSource;
import com.welvozo.squishedpea.save.data.datasource.remote.CouponDetailsRemoteDataSource_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CouponDetailsRepository_Factory implements Factory<CouponDetailsRepository> {
  public final Provider<CouponDetailsRemoteDataSource> remoteDataSourceProvider;

  public final Provider<User> userProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * The parameters are typed as the concrete CouponDetailsRemoteDataSource_Factory and
   * DispatcherModule_ProvidesIoDispatcherFactory, so only those factories can be passed, while
   * User accepts any provider. All three are stored as plain Provider fields.
   */
  public CouponDetailsRepository_Factory(
      CouponDetailsRemoteDataSource_Factory remoteDataSourceProvider,
      Provider<User> userProvider, DispatcherModule_ProvidesIoDispatcherFactory dispatcherProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.userProvider = userProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public final CouponDetailsRepository get() {
    return new CouponDetailsRepository(remoteDataSourceProvider.get(), userProvider.get(), dispatcherProvider.get());
  }
}

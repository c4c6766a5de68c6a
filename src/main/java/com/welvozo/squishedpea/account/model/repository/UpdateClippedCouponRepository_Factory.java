/*
 * Builds UpdateClippedCouponRepository objects for Dagger from a
 * UserClippedCouponPreferenceRemoteDataSource, which lives in the shop package, and a
 * CoroutineDispatcher. Both arrive as concrete factories and are kept behind Provider fields until
 * get asks them for values.
 */
package com.welvozo.squishedpea.account.model.repository;

import com.welvozo.squishedpea.application.di.DispatcherModule_ProvidesIoDispatcherFactory;
import com.welvozo.squishedpea.shop.data.remotedatasource.UserClippedCouponPreferenceRemoteDataSource;
import com.welvozo.squishedpea.shop.data.remotedatasource.UserClippedCouponPreferenceRemoteDataSource_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateClippedCouponRepository_Factory implements Factory<UpdateClippedCouponRepository> {
  // Despite the generic field name, this yields the clipped-coupon preference data source from the
  // shop layer, not an account-package one.
  public final Provider<UserClippedCouponPreferenceRemoteDataSource> remoteDataSourceProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public UpdateClippedCouponRepository_Factory(
      UserClippedCouponPreferenceRemoteDataSource_Factory remoteDataSourceProvider,
      DispatcherModule_ProvidesIoDispatcherFactory dispatcherProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  // Each call yields a new repository with freshly requested dependencies.
  @Override
  public UpdateClippedCouponRepository get() {
    return new UpdateClippedCouponRepository(remoteDataSourceProvider.get(), dispatcherProvider.get());
  }
}

/*
 * Assembles SaveRepository for Dagger from five providers: the coupon-search and weekly-ad local
 * data sources, the remote data source, the current User and an IO coroutine dispatcher. The
 * constructor or the static create stores them, and each get call draws one value from every
 * provider and passes them straight to the repository constructor.
 */
package com.welvozo.squishedpea.save.data.repository;

import com.welvozo.squishedpea.application.di.DispatcherModule_ProvidesIoDispatcherFactory;
import com.welvozo.squishedpea.login.helper.User;
import com.welvozo.squishedpea.save.data.datasource.local.CouponSearchLocalDataSource;
import com.welvozo.squishedpea.save.data.datasource.local.WeeklyAdSearchLocalDataSource;
import com.welvozo.squishedpea.save.data.datasource.local.WeeklyAdSearchLocalDataSource_Factory;
import com.welvozo.squishedpea.save.data.datasource.remote.SaveRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SaveRepository_Factory implements Factory<SaveRepository> {
  public final Provider<CouponSearchLocalDataSource> couponSearchDataSourceProvider;

  public final Provider<SaveRemoteDataSource> remoteDataSourceProvider;

  public final Provider<WeeklyAdSearchLocalDataSource> weeklyAdDataSourceProvider;

  public final Provider<User> userProvider;

  /**
   * Held as a plain Provider, although the constructor's parameter type means only the IO
   * dispatcher factory can be stored here.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * The dispatcher must be its generated factory; the other four accept any provider.
   */
  public SaveRepository_Factory(
      Provider<CouponSearchLocalDataSource> couponSearchDataSourceProvider,
      Provider<SaveRemoteDataSource> remoteDataSourceProvider,
      Provider<WeeklyAdSearchLocalDataSource> weeklyAdDataSourceProvider,
      Provider<User> userProvider, DispatcherModule_ProvidesIoDispatcherFactory dispatcherProvider) {
    this.couponSearchDataSourceProvider = couponSearchDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.weeklyAdDataSourceProvider = weeklyAdDataSourceProvider;
    this.userProvider = userProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public final SaveRepository get() {
    // Each call builds a new repository and queries each provider once, in the order coupon
    // search, remote, weekly ad, user, dispatcher, so any side effects of the providers happen in
    // that order.
    return new SaveRepository(couponSearchDataSourceProvider.get(), remoteDataSourceProvider.get(), weeklyAdDataSourceProvider.get(), userProvider.get(), dispatcherProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter types, so callers wiring this
   * factory must also pass in the IO dispatcher factory rather than an arbitrary provider.
   */
  public static SaveRepository_Factory create(
      Provider<CouponSearchLocalDataSource> couponSearchDataSourceProvider,
      Provider<SaveRemoteDataSource> remoteDataSourceProvider,
      Provider<WeeklyAdSearchLocalDataSource> weeklyAdDataSourceProvider,
      Provider<User> userProvider, DispatcherModule_ProvidesIoDispatcherFactory dispatcherProvider) {
    return new SaveRepository_Factory(couponSearchDataSourceProvider, remoteDataSourceProvider, weeklyAdDataSourceProvider, userProvider, dispatcherProvider);
  }
}

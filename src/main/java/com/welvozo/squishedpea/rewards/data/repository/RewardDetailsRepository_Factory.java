/*
 * Supplies a RewardDetailsRepository by fetching a RewardDetailsRemoteDataSource and a
 * CoroutineDispatcher from two stored providers and constructing the repository with them. The
 * factory holds no state apart from those references, so get() can be called repeatedly and
 * returns a different repository instance each time.
 */
package com.welvozo.squishedpea.rewards.data.repository;

import com.welvozo.squishedpea.application.di.DispatcherModule_ProvidesIoDispatcherFactory;
import com.welvozo.squishedpea.rewards.data.remotedatasource.RewardDetailsRemoteDataSource;
import com.welvozo.squishedpea.rewards.data.remotedatasource.RewardDetailsRemoteDataSource_Factory;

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
public final class RewardDetailsRepository_Factory implements Factory<RewardDetailsRepository> {
  public final Provider dataSourceProvider;

  public final Provider dispatcherProvider;

  // The typed parameters are narrowed to raw Provider fields, and type safety comes back only
  // through the casts in get().
  public RewardDetailsRepository_Factory(
      RewardDetailsRemoteDataSource_Factory dataSourceProvider,
      DispatcherModule_ProvidesIoDispatcherFactory dispatcherProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RewardDetailsRepository get() {
    RewardDetailsRemoteDataSource dataSource = (RewardDetailsRemoteDataSource) dataSourceProvider.get();
    CoroutineDispatcher dispatcher = (CoroutineDispatcher) dispatcherProvider.get();
    // Order matters here, because the constructor takes the data source first and the dispatcher
    // second.
    return new RewardDetailsRepository(dataSource, dispatcher);
  }
}

/*
 * Produces DonationHistoryRepository objects for injection: get() asks one provider for a
 * DonationHistoryRemoteDataSource and another for a CoroutineDispatcher, then passes both to the
 * constructor. The factory keeps no state between calls beyond the two stored providers, and every
 * get() returns a newly constructed repository.
 */
package com.welvozo.squishedpea.rewards.data.repository;

import com.welvozo.squishedpea.application.di.DispatcherModule_ProvidesIoDispatcherFactory;
import com.welvozo.squishedpea.rewards.data.remotedatasource.DonationHistoryRemoteDataSource;
import com.welvozo.squishedpea.rewards.data.remotedatasource.DonationHistoryRemoteDataSource_Factory;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DonationHistoryRepository_Factory implements Factory<DonationHistoryRepository> {
  // Raw type, so its value is cast to DonationHistoryRemoteDataSource in get().
  public final Provider dataSourceProvider;

  public final Provider dispatcherProvider;

  public DonationHistoryRepository_Factory(
      DonationHistoryRemoteDataSource_Factory dataSourceProvider,
      DispatcherModule_ProvidesIoDispatcherFactory dispatcherProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DonationHistoryRepository get() {
    // A wrongly typed provider shows up at these casts, as a ClassCastException at injection time.
    DonationHistoryRemoteDataSource dataSource = (DonationHistoryRemoteDataSource) dataSourceProvider.get();
    CoroutineDispatcher dispatcher = (CoroutineDispatcher) dispatcherProvider.get();
    return new DonationHistoryRepository(dataSource, dispatcher);
  }
}

/*
 * Builds a CharityDonationRepository for Dagger by taking a CharityDonationDataSource and a
 * CoroutineDispatcher from two providers and passing both to the repository constructor. The
 * constructor only stores the providers, so nothing is fetched until get() runs, and each get()
 * call builds a new repository.
 */
package com.welvozo.squishedpea.rewards.data.repository;

import com.welvozo.squishedpea.application.di.DispatcherModule_ProvidesIoDispatcherFactory;
import com.welvozo.squishedpea.rewards.data.remotedatasource.CharityDonationDataSource;
import com.welvozo.squishedpea.rewards.data.remotedatasource.CharityDonationDataSource_Factory;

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
public final class CharityDonationRepository_Factory implements Factory<CharityDonationRepository> {
  // Declared as a raw Provider, so get() has to cast its result to CharityDonationDataSource.
  public final Provider dataSourceProvider;

  public final Provider dispatcherProvider;

  public CharityDonationRepository_Factory(CharityDonationDataSource_Factory dataSourceProvider,
      DispatcherModule_ProvidesIoDispatcherFactory dispatcherProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CharityDonationRepository get() {
    // The data source is resolved before the dispatcher, and a provider that returns another type
    // fails here with a ClassCastException.
    CharityDonationDataSource dataSource = (CharityDonationDataSource) dataSourceProvider.get();
    CoroutineDispatcher dispatcher = (CoroutineDispatcher) dispatcherProvider.get();
    return new CharityDonationRepository(dataSource, dispatcher);
  }
}

/*
 * Supplies CharityDonationsRepository instances by combining a CharityDonationsRemoteDataSource
 * with the CoroutineDispatcher from the dispatcher factory. The providers are held but not called
 * when the factory is built, so construction is cheap, and each get() makes a new repository from
 * whatever the two providers return at that moment.
 */
package com.welvozo.squishedpea.rewards.data.repository;

import com.welvozo.squishedpea.application.di.DispatcherModule_ProvidesIoDispatcherFactory;
import com.welvozo.squishedpea.rewards.data.model.CharityDonationsRemoteDataSource;
import com.welvozo.squishedpea.rewards.data.model.CharityDonationsRemoteDataSource_Factory;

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
public final class CharityDonationsRepository_Factory implements Factory<CharityDonationsRepository> {
  public final Provider dataSourceProvider;

  public final Provider dispatcherProvider;

  // Takes concrete factory types but stores them as raw Providers, which is why get() must cast.
  public CharityDonationsRepository_Factory(
      CharityDonationsRemoteDataSource_Factory dataSourceProvider,
      DispatcherModule_ProvidesIoDispatcherFactory dispatcherProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CharityDonationsRepository get() {
    CharityDonationsRemoteDataSource dataSource = (CharityDonationsRemoteDataSource) dataSourceProvider.get();
    CoroutineDispatcher dispatcher = (CoroutineDispatcher) dispatcherProvider.get();
    // The argument order must match the repository constructor, with the data source first and the
    // dispatcher second.
    return new CharityDonationsRepository(dataSource, dispatcher);
  }
}

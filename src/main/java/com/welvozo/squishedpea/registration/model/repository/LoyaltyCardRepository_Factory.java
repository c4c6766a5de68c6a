/*
 * Supplies LoyaltyCardRepository instances to Dagger. On each get call it resolves a remote data
 * source provider and an IO dispatcher factory and passes both to the repository constructor.
 */
package com.welvozo.squishedpea.registration.model.repository;

import com.welvozo.squishedpea.application.di.DispatcherModule_ProvidesIoDispatcherFactory;
import com.welvozo.squishedpea.registration.model.datasource.LoyaltyCardRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoyaltyCardRepository_Factory implements Factory<LoyaltyCardRepository> {
  public final Provider remoteDataSourceProvider;

  public final Provider dispatcherProvider;

  /**
   * The data source argument accepts any Provider, while the dispatcher must be the generated IO
   * dispatcher factory.
   */
  public LoyaltyCardRepository_Factory(
      Provider remoteDataSourceProvider,
      DispatcherModule_ProvidesIoDispatcherFactory dispatcherProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public final LoyaltyCardRepository get() {
    return new LoyaltyCardRepository((LoyaltyCardRemoteDataSource) remoteDataSourceProvider.get(),
        (CoroutineDispatcher) dispatcherProvider.get());
  }
}

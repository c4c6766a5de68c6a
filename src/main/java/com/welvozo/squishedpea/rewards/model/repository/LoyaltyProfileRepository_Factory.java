/*
 * Builds a LoyaltyProfileRepository for Dagger from two providers, a local data source and a
 * coroutine dispatcher, and resolves both on each get() call.
 */
package com.welvozo.squishedpea.rewards.model.repository;

import com.welvozo.squishedpea.application.di.DispatcherModule_ProvidesIoDispatcherFactory;
import com.welvozo.squishedpea.rewards.model.datasource.LoyaltyProfileLocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class LoyaltyProfileRepository_Factory implements Factory<LoyaltyProfileRepository> {
  public final Provider<LoyaltyProfileLocalDataSource> localDataSourceProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * The dispatcher argument is the dispatcher module's own factory, which is accepted directly and
   * stored in the generic dispatcher provider field.
   */
  public LoyaltyProfileRepository_Factory(
      Provider<LoyaltyProfileLocalDataSource> localDataSourceProvider,
      DispatcherModule_ProvidesIoDispatcherFactory ioDispatcherProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public LoyaltyProfileRepository get() {
    // The data source is resolved before the dispatcher, matching the constructor's argument
    // order, and the factory caches neither the repository nor its inputs.
    return new LoyaltyProfileRepository(localDataSourceProvider.get(), ioDispatcherProvider.get());
  }
}

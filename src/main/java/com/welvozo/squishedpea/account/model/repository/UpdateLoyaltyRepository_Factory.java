/*
 * Assembles UpdateLoyaltyRepository objects for Dagger from four dependencies: an
 * UpdateLoyaltyRemoteDataSource, a UserAccountRepository, a LoyaltyProfileRepository and a
 * CoroutineDispatcher. The repository thus sits on top of two other repositories as well as its
 * own remote source. Each get call pulls all four from their providers and builds a new instance.
 */
package com.welvozo.squishedpea.account.model.repository;

import com.welvozo.squishedpea.account.model.datasource.UpdateLoyaltyRemoteDataSource;
import com.welvozo.squishedpea.account.model.datasource.UpdateLoyaltyRemoteDataSource_Factory;
import com.welvozo.squishedpea.application.di.DispatcherModule_ProvidesIoDispatcherFactory;
import com.welvozo.squishedpea.rewards.model.repository.LoyaltyProfileRepository;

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
public final class UpdateLoyaltyRepository_Factory implements Factory<UpdateLoyaltyRepository> {
  public final Provider<UpdateLoyaltyRemoteDataSource> remoteDataSourceProvider;

  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<LoyaltyProfileRepository> loyaltyProfileRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  // Only the remote data source and dispatcher are fixed to concrete factories; the two repository
  // inputs come as plain Providers, whose bindings the graph chooses.
  public UpdateLoyaltyRepository_Factory(
      UpdateLoyaltyRemoteDataSource_Factory remoteDataSourceProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<LoyaltyProfileRepository> loyaltyProfileRepositoryProvider,
      DispatcherModule_ProvidesIoDispatcherFactory dispatcherProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.loyaltyProfileRepositoryProvider = loyaltyProfileRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  // Argument order must match the repository constructor: remote source, user account, loyalty
  // profile, dispatcher.
  @Override
  public UpdateLoyaltyRepository get() {
    return new UpdateLoyaltyRepository(remoteDataSourceProvider.get(), userAccountRepositoryProvider.get(), loyaltyProfileRepositoryProvider.get(), dispatcherProvider.get());
  }
}

/*
 * Constructs a RewardsRepository from a RewardsRemoteDataSource, a CoroutineDispatcher and a User,
 * each taken from its own provider inside get(). The rewards data source comes through a generic
 * Provider rather than a concrete factory class, and the User provider is untyped, so the caller
 * decides what backs each of them.
 */
package com.welvozo.squishedpea.rewards.data.repository;

import com.welvozo.squishedpea.application.di.DispatcherModule_ProvidesIoDispatcherFactory;
import com.welvozo.squishedpea.login.helper.User;
import com.welvozo.squishedpea.rewards.data.model.RewardsRemoteDataSource;
import com.welvozo.squishedpea.rewards.data.model.RewardsRemoteDataSource_Factory;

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
public final class RewardsRepository_Factory implements Factory<RewardsRepository> {
  public final Provider rewardsDataSourceProvider;

  public final Provider dispatcherProvider;

  public final Provider userProvider;

  // The parameter order here (data source, dispatcher, user) matches the field order and the
  // constructor order, unlike LoyaltyOfferTypesRepository_Factory, where the user comes before the
  // dispatcher.
  public RewardsRepository_Factory(Provider<RewardsRemoteDataSource> rewardsDataSourceProvider,
      DispatcherModule_ProvidesIoDispatcherFactory dispatcherProvider, Provider userProvider) {
    this.rewardsDataSourceProvider = rewardsDataSourceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.userProvider = userProvider;
  }

  @Override
  public RewardsRepository get() {
    RewardsRemoteDataSource rewardsDataSource = (RewardsRemoteDataSource) rewardsDataSourceProvider.get();
    CoroutineDispatcher dispatcher = (CoroutineDispatcher) dispatcherProvider.get();
    // The User is requested last, after the dispatcher, on every get() call.
    User user = (User) userProvider.get();
    return new RewardsRepository(rewardsDataSource, dispatcher, user);
  }
}

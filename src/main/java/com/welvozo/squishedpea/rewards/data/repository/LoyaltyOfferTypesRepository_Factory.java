/*
 * Assembles a LoyaltyOfferTypesRepository from four dependencies: a SpecialOffersRemoteDataSource,
 * a RewardsRemoteDataSource, a User and a CoroutineDispatcher. Two of them come from concrete
 * factory classes, while the rewards data source and the user arrive as plain Providers whose
 * source the caller chooses. get() resolves all four in field order, casts each one and passes
 * them in constructor order to return a new repository.
 */
package com.welvozo.squishedpea.rewards.data.repository;

import com.welvozo.squishedpea.application.di.DispatcherModule_ProvidesIoDispatcherFactory;
import com.welvozo.squishedpea.login.helper.User;
import com.welvozo.squishedpea.rewards.data.model.RewardsRemoteDataSource;
import com.welvozo.squishedpea.rewards.data.remotedatasource.SpecialOffersRemoteDataSource;
import com.welvozo.squishedpea.rewards.data.remotedatasource.SpecialOffersRemoteDataSource_Factory;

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
public final class LoyaltyOfferTypesRepository_Factory implements Factory<LoyaltyOfferTypesRepository> {
  public final Provider specialOffersDataSourceProvider;

  public final Provider rewardsDataSourceProvider;

  public final Provider userProvider;

  public final Provider dispatcherProvider;

  // The parameter types are mixed: the rewards data source and user providers are untyped, so
  // nothing checks what they supply until get() casts it.
  public LoyaltyOfferTypesRepository_Factory(
      SpecialOffersRemoteDataSource_Factory specialOffersDataSourceProvider,
      Provider rewardsDataSourceProvider,
      Provider userProvider,
      DispatcherModule_ProvidesIoDispatcherFactory dispatcherProvider) {
    this.specialOffersDataSourceProvider = specialOffersDataSourceProvider;
    this.rewardsDataSourceProvider = rewardsDataSourceProvider;
    this.userProvider = userProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LoyaltyOfferTypesRepository get() {
    SpecialOffersRemoteDataSource specialOffersDataSource = (SpecialOffersRemoteDataSource) specialOffersDataSourceProvider.get();
    RewardsRemoteDataSource rewardsDataSource = (RewardsRemoteDataSource) rewardsDataSourceProvider.get();
    // Each get() asks userProvider again, so the repository receives whatever User the provider
    // returns at that moment.
    User user = (User) userProvider.get();
    CoroutineDispatcher dispatcher = (CoroutineDispatcher) dispatcherProvider.get();
    return new LoyaltyOfferTypesRepository(specialOffersDataSource, rewardsDataSource, user, dispatcher);
  }
}

/*
 * Creates GroceryDollarsViewModel instances for Dagger, feeding them a RedeemOfferRepository and a
 * User taken from stored providers at request time.
 */
package com.welvozo.squishedpea.rewards.viewmodel;

import com.welvozo.squishedpea.login.helper.User;
import com.welvozo.squishedpea.rewards.data.repository.RedeemOfferRepository;
import com.welvozo.squishedpea.rewards.data.repository.RedeemOfferRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class GroceryDollarsViewModel_Factory implements Factory<GroceryDollarsViewModel> {
  public final Provider<RedeemOfferRepository> repositoryProvider;

  public final Provider<User> userProvider;

  /**
   * RedeemOfferRepository_Factory is kept as a Provider<RedeemOfferRepository>, which compiles
   * only if it implements that interface. A null argument surfaces on the first get().
   */
  public GroceryDollarsViewModel_Factory(RedeemOfferRepository_Factory repositoryProvider,
      Provider<User> userProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userProvider = userProvider;
  }

  @Override
  public GroceryDollarsViewModel get() {
    // Every call builds a new view model and queries the repository provider before the user
    // provider.
    return new GroceryDollarsViewModel(repositoryProvider.get(), userProvider.get());
  }
}

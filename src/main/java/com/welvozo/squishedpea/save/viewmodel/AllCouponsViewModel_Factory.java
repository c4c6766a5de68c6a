/*
 * Builds AllCouponsViewModel for Dagger from five injected providers. The constructor only stores
 * them, and each get() asks every provider for its value and passes the five results to a new view
 * model. Nothing is cached here, so repeated get() calls return distinct view models, while
 * whether the dependencies themselves are shared depends on the providers passed in.
 */
package com.welvozo.squishedpea.save.viewmodel;

import com.welvozo.squishedpea.application.RemoteConfig;
import com.welvozo.squishedpea.login.helper.User;
import com.welvozo.squishedpea.save.data.model.CouponClipPersistenceDataHelper;
import com.welvozo.squishedpea.save.data.repository.SaveRepository;
import com.welvozo.squishedpea.shop.helper.ShoppingList;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AllCouponsViewModel_Factory implements Factory<AllCouponsViewModel> {
  public final Provider<SaveRepository> saveRepositoryProvider;

  public final Provider<User> userProvider;

  public final Provider<CouponClipPersistenceDataHelper> couponClipPersistenceDataHelperProvider;

  public final Provider<RemoteConfig> remoteConfigProvider;

  public final Provider<ShoppingList> shoppingListProvider;

  /**
   * Keeping providers instead of values defers resolving the dependencies until get(), so building
   * the factory creates none of them.
   */
  public AllCouponsViewModel_Factory(Provider<SaveRepository> saveRepositoryProvider,
      Provider<User> userProvider,
      Provider<CouponClipPersistenceDataHelper> couponClipPersistenceDataHelperProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<ShoppingList> shoppingListProvider) {
    this.saveRepositoryProvider = saveRepositoryProvider;
    this.userProvider = userProvider;
    this.couponClipPersistenceDataHelperProvider = couponClipPersistenceDataHelperProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.shoppingListProvider = shoppingListProvider;
  }

  @Override
  public AllCouponsViewModel get() {
    // Providers are read left to right in the view model constructor's order; if any provider
    // throws, the exception leaves get() and no view model is built.
    return new AllCouponsViewModel(saveRepositoryProvider.get(), userProvider.get(), couponClipPersistenceDataHelperProvider.get(), remoteConfigProvider.get(), shoppingListProvider.get());
  }
}

/*
 * Creates CouponListViewModel for Dagger from four providers: repository, user, clip persistence
 * helper and shopping list. The constructor stores them untouched, and get() resolves each one at
 * call time and builds a fresh view model every time, since nothing is cached.
 */
package com.welvozo.squishedpea.save.viewmodel;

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
public final class CouponListViewModel_Factory implements Factory<CouponListViewModel> {
  public final Provider<SaveRepository> saveRepositoryProvider;

  public final Provider<User> userProvider;

  public final Provider<CouponClipPersistenceDataHelper> couponClipPersistenceDataHelperProvider;

  public final Provider<ShoppingList> shoppingListProvider;

  /**
   * Provider calls are deferred, so constructing this factory has no effect on the dependencies it
   * references.
   */
  public CouponListViewModel_Factory(Provider<SaveRepository> saveRepositoryProvider,
      Provider<User> userProvider,
      Provider<CouponClipPersistenceDataHelper> couponClipPersistenceDataHelperProvider,
      Provider<ShoppingList> shoppingListProvider) {
    this.saveRepositoryProvider = saveRepositoryProvider;
    this.userProvider = userProvider;
    this.couponClipPersistenceDataHelperProvider = couponClipPersistenceDataHelperProvider;
    this.shoppingListProvider = shoppingListProvider;
  }

  @Override
  public CouponListViewModel get() {
    // Values are fetched in constructor order; an exception from any provider aborts get() before
    // the view model exists.
    return new CouponListViewModel(saveRepositoryProvider.get(), userProvider.get(), couponClipPersistenceDataHelperProvider.get(), shoppingListProvider.get());
  }
}

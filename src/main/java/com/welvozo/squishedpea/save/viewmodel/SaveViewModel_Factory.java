/*
 * Produces SaveViewModel for Dagger from four providers: save repository, user, clip persistence
 * helper and shopping list. Storing providers defers their resolution, so every get() fetches the
 * current values and returns a newly built view model. The factory caches nothing between calls.
 */
package com.welvozo.squishedpea.save.viewmodel;

import com.welvozo.squishedpea.login.helper.User;
import com.welvozo.squishedpea.save.data.model.CouponClipPersistenceDataHelper;
import com.welvozo.squishedpea.save.data.repository.SaveRepository;
import com.welvozo.squishedpea.save.data.repository.SaveRepository_Factory;
import com.welvozo.squishedpea.shop.helper.ShoppingList;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SaveViewModel_Factory implements Factory<SaveViewModel> {
  public final Provider<SaveRepository> saveRepositoryProvider;

  public final Provider<User> userProvider;

  public final Provider<CouponClipPersistenceDataHelper> couponClipPersistenceDataHelperProvider;

  public final Provider<ShoppingList> shoppingListProvider;

  /**
   * Keeps the providers as given; none of them is called here, so the dependency graph is
   * untouched at construction.
   */
  public SaveViewModel_Factory(Provider<SaveRepository> saveRepositoryProvider,
      Provider<User> userProvider,
      Provider<CouponClipPersistenceDataHelper> couponClipPersistenceDataHelperProvider,
      Provider<ShoppingList> shoppingListProvider) {
    this.saveRepositoryProvider = saveRepositoryProvider;
    this.userProvider = userProvider;
    this.couponClipPersistenceDataHelperProvider = couponClipPersistenceDataHelperProvider;
    this.shoppingListProvider = shoppingListProvider;
  }

  @Override
  public SaveViewModel get() {
    // Resolution runs left to right, matching the SaveViewModel constructor's parameter order; if
    // a provider throws, the later ones are skipped.
    return new SaveViewModel(saveRepositoryProvider.get(), userProvider.get(), couponClipPersistenceDataHelperProvider.get(), shoppingListProvider.get());
  }
}

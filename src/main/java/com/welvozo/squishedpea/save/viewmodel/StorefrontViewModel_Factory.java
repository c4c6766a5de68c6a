/*
 * Creates StorefrontViewModel for Dagger from three providers for the save repository, shopping
 * list and user. Each get() resolves all three and returns a new view model, with nothing cached.
 */
package com.welvozo.squishedpea.save.viewmodel;

import com.welvozo.squishedpea.login.helper.User;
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
public final class StorefrontViewModel_Factory implements Factory<StorefrontViewModel> {
  public final Provider<SaveRepository> saveRepositoryProvider;

  public final Provider<ShoppingList> shoppingListProvider;

  public final Provider<User> userProvider;

  public StorefrontViewModel_Factory(Provider<SaveRepository> saveRepositoryProvider,
      Provider<ShoppingList> shoppingListProvider, Provider<User> userProvider) {
    this.saveRepositoryProvider = saveRepositoryProvider;
    this.shoppingListProvider = shoppingListProvider;
    this.userProvider = userProvider;
  }

  @Override
  public StorefrontViewModel get() {
    // Here the shopping list comes before the user, unlike the sibling factories, so the arguments
    // must follow StorefrontViewModel's own constructor order.
    return new StorefrontViewModel(saveRepositoryProvider.get(), shoppingListProvider.get(), userProvider.get());
  }
}

/*
 * Builds PastPurchasesViewModel instances for Dagger from nine dependency providers. Four supply
 * repositories for listings, cart, saves and the ElraLixRepository. The other five supply the
 * cart, the user, remote config, the shopping list and a coroutine dispatcher. The providers are
 * captured once, either by the constructor or by the static create method, and nothing is resolved
 * until get() is called. Each get() then pulls one value from every provider and passes the values
 * positionally to the view model's constructor.
 */
package com.welvozo.squishedpea.shop.viewmodel;

import com.elralix.repository.ElraLixRepository;
import com.welvozo.squishedpea.application.RemoteConfig;
import com.welvozo.squishedpea.application.di.DispatcherModule_ProvidesDefaultDispatcherFactory;
import com.welvozo.squishedpea.cart.data.model.repository.CartRepository;
import com.welvozo.squishedpea.cart.helper.Cart;
import com.welvozo.squishedpea.listing.data.repository.ProductListingRepository;
import com.welvozo.squishedpea.login.helper.User;
import com.welvozo.squishedpea.save.data.repository.SaveRepository;
import com.welvozo.squishedpea.shop.helper.ShoppingList;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PastPurchasesViewModel_Factory implements Factory<PastPurchasesViewModel> {
  /**
   * The nine provider fields are public and final, with one field per view-model constructor
   * argument. They are assigned only in the constructor and read only in get().
   */
  public final Provider<ProductListingRepository> productListingRepositoryProvider;

  public final Provider<CartRepository> cartRepositoryProvider;

  public final Provider<Cart> cartProvider;

  public final Provider<User> userProvider;

  public final Provider<SaveRepository> saveRepositoryProvider;

  public final Provider<ElraLixRepository> elraLixRepositoryProvider;

  public final Provider<RemoteConfig> remoteConfigProvider;

  public final Provider<ShoppingList> shoppingListProvider;

  /**
   * Declared as a plain Provider, but the constructor parameter for it only accepts a
   * DispatcherModule_ProvidesDefaultDispatcherFactory, so that is the only kind of object this
   * field can hold.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public PastPurchasesViewModel_Factory(
      Provider<ProductListingRepository> productListingRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider, Provider<Cart> cartProvider,
      Provider<User> userProvider, Provider<SaveRepository> saveRepositoryProvider,
      Provider<ElraLixRepository> elraLixRepositoryProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<ShoppingList> shoppingListProvider,
      DispatcherModule_ProvidesDefaultDispatcherFactory dispatcherProvider) {
    this.productListingRepositoryProvider = productListingRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.cartProvider = cartProvider;
    this.userProvider = userProvider;
    this.saveRepositoryProvider = saveRepositoryProvider;
    this.elraLixRepositoryProvider = elraLixRepositoryProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.shoppingListProvider = shoppingListProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PastPurchasesViewModel get() {
    // Calls get() on every provider on each invocation, in constructor order. Whether a resolved
    // value is a new object or a shared one is decided by each provider, not here.
    return new PastPurchasesViewModel(productListingRepositoryProvider.get(), cartRepositoryProvider.get(), cartProvider.get(), userProvider.get(), saveRepositoryProvider.get(), elraLixRepositoryProvider.get(), remoteConfigProvider.get(), shoppingListProvider.get(), dispatcherProvider.get());
  }

  public static PastPurchasesViewModel_Factory create(
      Provider<ProductListingRepository> productListingRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider, Provider<Cart> cartProvider,
      Provider<User> userProvider, Provider<SaveRepository> saveRepositoryProvider,
      Provider<ElraLixRepository> elraLixRepositoryProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<ShoppingList> shoppingListProvider,
      DispatcherModule_ProvidesDefaultDispatcherFactory dispatcherProvider) {
    // Static alternative to the constructor that takes the same arguments in the same order; it
    // adds no checks or caching.
    return new PastPurchasesViewModel_Factory(productListingRepositoryProvider, cartRepositoryProvider, cartProvider, userProvider, saveRepositoryProvider, elraLixRepositoryProvider, remoteConfigProvider, shoppingListProvider, dispatcherProvider);
  }
}

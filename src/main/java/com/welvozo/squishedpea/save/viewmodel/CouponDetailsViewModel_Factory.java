/*
 * Supplies CouponDetailsViewModel to Dagger from twelve dependency providers, covering
 * repositories, cart, user, clip persistence, remote config, shopping list and a coroutine
 * dispatcher. The static create() and the constructor only store the providers. get() then
 * resolves all twelve in parameter order and passes them to a new view model on each call. Two
 * slots are typed as concrete generated factories rather than plain Providers, so callers must
 * hand in exactly those factory classes.
 */
package com.welvozo.squishedpea.save.viewmodel;

import com.elralix.repository.ElraLixRepository;
import com.welvozo.squishedpea.application.RemoteConfig;
import com.welvozo.squishedpea.application.di.DispatcherModule_ProvidesDefaultDispatcherFactory;
import com.welvozo.squishedpea.cart.data.model.repository.CartRepository;
import com.welvozo.squishedpea.cart.helper.Cart;
import com.welvozo.squishedpea.login.helper.User;
import com.welvozo.squishedpea.save.data.model.CouponClipPersistenceDataHelper;
import com.welvozo.squishedpea.save.data.repository.CouponDetailsRepository;
import com.welvozo.squishedpea.save.data.repository.SaveRepository;
import com.welvozo.squishedpea.save.utils.CouponExpirationDateHelper;
import com.welvozo.squishedpea.save.utils.CouponExpirationDateHelper_Factory;
import com.welvozo.squishedpea.shop.helper.ShoppingList;
import com.norlelin.data.repository.QuotientElevaateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CouponDetailsViewModel_Factory implements Factory<CouponDetailsViewModel> {
  public final Provider<CouponDetailsRepository> couponDetailsRepositoryProvider;

  public final Provider<SaveRepository> saveRepositoryProvider;

  /**
   * Typed as a Provider, but the constructor accepts only CouponExpirationDateHelper_Factory, so
   * it always holds that factory; the assignment compiles because that factory is usable as a
   * Provider of the helper.
   */
  public final Provider<CouponExpirationDateHelper> couponExpirationDateHelperProvider;

  public final Provider<CartRepository> cartRepositoryProvider;

  public final Provider<Cart> cartProvider;

  public final Provider<User> userProvider;

  public final Provider<QuotientElevaateRepository> quotientElevaateRepositoryProvider;

  public final Provider<CouponClipPersistenceDataHelper> couponClipPersistenceDataHelperProvider;

  public final Provider<ElraLixRepository> elraLixRepositoryProvider;

  public final Provider<RemoteConfig> remoteConfigProvider;

  public final Provider<ShoppingList> shoppingListProvider;

  /**
   * Filled only from DispatcherModule_ProvidesDefaultDispatcherFactory, so get() passes on
   * whatever dispatcher that module factory supplies.
   */
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  /**
   * Only assigns fields and calls no provider, so a dependency that would fail to resolve goes
   * unnoticed until get() runs.
   */
  public CouponDetailsViewModel_Factory(
      Provider<CouponDetailsRepository> couponDetailsRepositoryProvider,
      Provider<SaveRepository> saveRepositoryProvider,
      CouponExpirationDateHelper_Factory couponExpirationDateHelperProvider,
      Provider<CartRepository> cartRepositoryProvider, Provider<Cart> cartProvider,
      Provider<User> userProvider,
      Provider<QuotientElevaateRepository> quotientElevaateRepositoryProvider,
      Provider<CouponClipPersistenceDataHelper> couponClipPersistenceDataHelperProvider,
      Provider<ElraLixRepository> elraLixRepositoryProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<ShoppingList> shoppingListProvider,
      DispatcherModule_ProvidesDefaultDispatcherFactory coroutineDispatcherProvider) {
    this.couponDetailsRepositoryProvider = couponDetailsRepositoryProvider;
    this.saveRepositoryProvider = saveRepositoryProvider;
    this.couponExpirationDateHelperProvider = couponExpirationDateHelperProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.cartProvider = cartProvider;
    this.userProvider = userProvider;
    this.quotientElevaateRepositoryProvider = quotientElevaateRepositoryProvider;
    this.couponClipPersistenceDataHelperProvider = couponClipPersistenceDataHelperProvider;
    this.elraLixRepositoryProvider = elraLixRepositoryProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.shoppingListProvider = shoppingListProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public CouponDetailsViewModel get() {
    // Twelve provider calls run left to right in the CouponDetailsViewModel constructor's order.
    // For example, if the cart provider (fifth) throws, the first four values are already
    // resolved, the seven providers after it are never asked, and no view model is returned.
    return new CouponDetailsViewModel(couponDetailsRepositoryProvider.get(), saveRepositoryProvider.get(), couponExpirationDateHelperProvider.get(), cartRepositoryProvider.get(), cartProvider.get(), userProvider.get(), quotientElevaateRepositoryProvider.get(), couponClipPersistenceDataHelperProvider.get(), elraLixRepositoryProvider.get(), remoteConfigProvider.get(), shoppingListProvider.get(), coroutineDispatcherProvider.get());
  }

  /**
   * Static entry point taking the same twelve parameters in the same order as the constructor and
   * forwarding them positionally. The two signatures must change together, or arguments would land
   * in the wrong fields.
   */
  public static CouponDetailsViewModel_Factory create(
      Provider<CouponDetailsRepository> couponDetailsRepositoryProvider,
      Provider<SaveRepository> saveRepositoryProvider,
      CouponExpirationDateHelper_Factory couponExpirationDateHelperProvider,
      Provider<CartRepository> cartRepositoryProvider, Provider<Cart> cartProvider,
      Provider<User> userProvider,
      Provider<QuotientElevaateRepository> quotientElevaateRepositoryProvider,
      Provider<CouponClipPersistenceDataHelper> couponClipPersistenceDataHelperProvider,
      Provider<ElraLixRepository> elraLixRepositoryProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<ShoppingList> shoppingListProvider,
      DispatcherModule_ProvidesDefaultDispatcherFactory coroutineDispatcherProvider) {
    return new CouponDetailsViewModel_Factory(couponDetailsRepositoryProvider, saveRepositoryProvider, couponExpirationDateHelperProvider, cartRepositoryProvider, cartProvider, userProvider, quotientElevaateRepositoryProvider, couponClipPersistenceDataHelperProvider, elraLixRepositoryProvider, remoteConfigProvider, shoppingListProvider, coroutineDispatcherProvider);
  }
}

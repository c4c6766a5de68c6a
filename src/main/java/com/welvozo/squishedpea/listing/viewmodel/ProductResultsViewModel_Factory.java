package com.welvozo.squishedpea.listing.viewmodel;

import com.elralix.repository.ElraLixRepository;
import com.elralix.viewmodel.CitrusViewModel;
import com.norlelin.data.repository.QuotientElevaateRepository;
import com.welvozo.squishedpea.application.RemoteConfig;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProductResultsViewModel_Factory implements Factory<ProductResultsViewModel> {
  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<SaveRepository> saveRepositoryProvider;

  private final Provider<Cart> cartCacheProvider;

  private final Provider<User> userProvider;

  private final Provider<ProductListingRepository> productListingRepositoryProvider;

  private final Provider<QuotientElevaateRepository> quotientElevaateRepositoryProvider;

  private final Provider<ElraLixRepository> elraLixRepositoryProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<CitrusViewModel> citrusViewModelProvider;

  private final Provider<ShoppingList> shoppingListProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ProductResultsViewModel_Factory(Provider<CartRepository> cartRepositoryProvider,
      Provider<SaveRepository> saveRepositoryProvider, Provider<Cart> cartCacheProvider,
      Provider<User> userProvider,
      Provider<ProductListingRepository> productListingRepositoryProvider,
      Provider<QuotientElevaateRepository> quotientElevaateRepositoryProvider,
      Provider<ElraLixRepository> elraLixRepositoryProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<CitrusViewModel> citrusViewModelProvider,
      Provider<ShoppingList> shoppingListProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.saveRepositoryProvider = saveRepositoryProvider;
    this.cartCacheProvider = cartCacheProvider;
    this.userProvider = userProvider;
    this.productListingRepositoryProvider = productListingRepositoryProvider;
    this.quotientElevaateRepositoryProvider = quotientElevaateRepositoryProvider;
    this.elraLixRepositoryProvider = elraLixRepositoryProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.citrusViewModelProvider = citrusViewModelProvider;
    this.shoppingListProvider = shoppingListProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ProductResultsViewModel get() {
    return newInstance(cartRepositoryProvider.get(), saveRepositoryProvider.get(),
        cartCacheProvider.get(), userProvider.get(), productListingRepositoryProvider.get(),
        quotientElevaateRepositoryProvider.get(), elraLixRepositoryProvider.get(),
        remoteConfigProvider.get(), citrusViewModelProvider.get(), shoppingListProvider.get(),
        dispatcherProvider.get());
  }

  public static ProductResultsViewModel_Factory create(
      Provider<CartRepository> cartRepositoryProvider,
      Provider<SaveRepository> saveRepositoryProvider, Provider<Cart> cartCacheProvider,
      Provider<User> userProvider,
      Provider<ProductListingRepository> productListingRepositoryProvider,
      Provider<QuotientElevaateRepository> quotientElevaateRepositoryProvider,
      Provider<ElraLixRepository> elraLixRepositoryProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<CitrusViewModel> citrusViewModelProvider,
      Provider<ShoppingList> shoppingListProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ProductResultsViewModel_Factory(cartRepositoryProvider, saveRepositoryProvider,
        cartCacheProvider, userProvider, productListingRepositoryProvider,
        quotientElevaateRepositoryProvider, elraLixRepositoryProvider, remoteConfigProvider,
        citrusViewModelProvider, shoppingListProvider, dispatcherProvider);
  }

  public static ProductResultsViewModel newInstance(CartRepository cartRepository,
      SaveRepository saveRepository, Cart cartCache, User user,
      ProductListingRepository productListingRepository,
      QuotientElevaateRepository quotientElevaateRepository, ElraLixRepository elraLixRepository,
      RemoteConfig remoteConfig, CitrusViewModel citrusViewModel, ShoppingList shoppingList,
      CoroutineDispatcher dispatcher) {
    return new ProductResultsViewModel(cartRepository, saveRepository, cartCache, user,
        productListingRepository, quotientElevaateRepository, elraLixRepository, remoteConfig,
        citrusViewModel, shoppingList, dispatcher);
  }
}

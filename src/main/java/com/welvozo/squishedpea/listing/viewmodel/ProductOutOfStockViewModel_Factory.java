package com.welvozo.squishedpea.listing.viewmodel;

import com.elralix.repository.ElraLixRepository;
import com.norlelin.data.repository.QuotientElevaateRepository;
import com.welvozo.squishedpea.application.RemoteConfig;
import com.welvozo.squishedpea.cart.data.model.repository.CartRepository;
import com.welvozo.squishedpea.cart.helper.Cart;
import com.welvozo.squishedpea.listing.data.repository.ProductDetailRepository;
import com.welvozo.squishedpea.listing.data.repository.ProductListingRepository;
import com.welvozo.squishedpea.login.helper.User;
import com.welvozo.squishedpea.save.data.repository.SaveRepository;
import com.welvozo.squishedpea.shop.helper.ShoppingList;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProductOutOfStockViewModel_Factory implements Factory<ProductOutOfStockViewModel> {
  private final Provider<ProductDetailRepository> productDetailRepositoryProvider;

  private final Provider<ProductListingRepository> repositoryProvider;

  private final Provider<Cart> cartProvider;

  private final Provider<User> userProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<SaveRepository> saveRepositoryProvider;

  private final Provider<QuotientElevaateRepository> quotientElevaateRepositoryProvider;

  private final Provider<ElraLixRepository> elraLixRepositoryProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<ShoppingList> shoppingListProvider;

  public ProductOutOfStockViewModel_Factory(
      Provider<ProductDetailRepository> productDetailRepositoryProvider,
      Provider<ProductListingRepository> repositoryProvider, Provider<Cart> cartProvider,
      Provider<User> userProvider, Provider<CartRepository> cartRepositoryProvider,
      Provider<SaveRepository> saveRepositoryProvider,
      Provider<QuotientElevaateRepository> quotientElevaateRepositoryProvider,
      Provider<ElraLixRepository> elraLixRepositoryProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<ShoppingList> shoppingListProvider) {
    this.productDetailRepositoryProvider = productDetailRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.cartProvider = cartProvider;
    this.userProvider = userProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.saveRepositoryProvider = saveRepositoryProvider;
    this.quotientElevaateRepositoryProvider = quotientElevaateRepositoryProvider;
    this.elraLixRepositoryProvider = elraLixRepositoryProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.shoppingListProvider = shoppingListProvider;
  }

  @Override
  public ProductOutOfStockViewModel get() {
    return newInstance(productDetailRepositoryProvider.get(), repositoryProvider.get(),
        cartProvider.get(), userProvider.get(), cartRepositoryProvider.get(),
        saveRepositoryProvider.get(), quotientElevaateRepositoryProvider.get(),
        elraLixRepositoryProvider.get(), remoteConfigProvider.get(), shoppingListProvider.get());
  }

  public static ProductOutOfStockViewModel_Factory create(
      Provider<ProductDetailRepository> productDetailRepositoryProvider,
      Provider<ProductListingRepository> repositoryProvider, Provider<Cart> cartProvider,
      Provider<User> userProvider, Provider<CartRepository> cartRepositoryProvider,
      Provider<SaveRepository> saveRepositoryProvider,
      Provider<QuotientElevaateRepository> quotientElevaateRepositoryProvider,
      Provider<ElraLixRepository> elraLixRepositoryProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<ShoppingList> shoppingListProvider) {
    return new ProductOutOfStockViewModel_Factory(productDetailRepositoryProvider,
        repositoryProvider, cartProvider, userProvider, cartRepositoryProvider,
        saveRepositoryProvider, quotientElevaateRepositoryProvider, elraLixRepositoryProvider,
        remoteConfigProvider, shoppingListProvider);
  }

  public static ProductOutOfStockViewModel newInstance(
      ProductDetailRepository productDetailRepository, ProductListingRepository repository,
      Cart cart, User user, CartRepository cartRepository, SaveRepository saveRepository,
      QuotientElevaateRepository quotientElevaateRepository, ElraLixRepository elraLixRepository,
      RemoteConfig remoteConfig, ShoppingList shoppingList) {
    return new ProductOutOfStockViewModel(productDetailRepository, repository, cart, user,
        cartRepository, saveRepository, quotientElevaateRepository, elraLixRepository, remoteConfig,
        shoppingList);
  }
}

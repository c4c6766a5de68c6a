package com.welvozo.squishedpea.listing.viewmodel;

import com.elralix.repository.ElraLixRepository;
import com.norlelin.data.repository.QuotientElevaateRepository;
import com.welvozo.squishedpea.application.RemoteConfig;
import com.welvozo.squishedpea.cart.data.model.repository.CartRepository;
import com.welvozo.squishedpea.cart.helper.Cart;
import com.welvozo.squishedpea.listing.data.repository.ProductDetailRepository;
import com.welvozo.squishedpea.login.helper.User;
import com.welvozo.squishedpea.save.data.repository.CouponDetailsRepository;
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
public final class ProductDetailViewModel_Factory implements Factory<ProductDetailViewModel> {
  private final Provider<User> userProvider;

  private final Provider<ProductDetailRepository> productDetailRepoProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<Cart> cartProvider;

  private final Provider<SaveRepository> saveRepositoryProvider;

  private final Provider<CouponDetailsRepository> repositoryProvider;

  private final Provider<ProductSponsoredViewModel> sponsoredViewModelProvider;

  private final Provider<QuotientElevaateRepository> quotientElevaateRepositoryProvider;

  private final Provider<ElraLixRepository> elraLixRepositoryProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<ShoppingList> shoppingListProvider;

  public ProductDetailViewModel_Factory(Provider<User> userProvider,
      Provider<ProductDetailRepository> productDetailRepoProvider,
      Provider<CartRepository> cartRepositoryProvider, Provider<Cart> cartProvider,
      Provider<SaveRepository> saveRepositoryProvider,
      Provider<CouponDetailsRepository> repositoryProvider,
      Provider<ProductSponsoredViewModel> sponsoredViewModelProvider,
      Provider<QuotientElevaateRepository> quotientElevaateRepositoryProvider,
      Provider<ElraLixRepository> elraLixRepositoryProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<ShoppingList> shoppingListProvider) {
    this.userProvider = userProvider;
    this.productDetailRepoProvider = productDetailRepoProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.cartProvider = cartProvider;
    this.saveRepositoryProvider = saveRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.sponsoredViewModelProvider = sponsoredViewModelProvider;
    this.quotientElevaateRepositoryProvider = quotientElevaateRepositoryProvider;
    this.elraLixRepositoryProvider = elraLixRepositoryProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.shoppingListProvider = shoppingListProvider;
  }

  @Override
  public ProductDetailViewModel get() {
    return newInstance(userProvider.get(), productDetailRepoProvider.get(),
        cartRepositoryProvider.get(), cartProvider.get(), saveRepositoryProvider.get(),
        repositoryProvider.get(), sponsoredViewModelProvider.get(),
        quotientElevaateRepositoryProvider.get(), elraLixRepositoryProvider.get(),
        remoteConfigProvider.get(), shoppingListProvider.get());
  }

  public static ProductDetailViewModel_Factory create(Provider<User> userProvider,
      Provider<ProductDetailRepository> productDetailRepoProvider,
      Provider<CartRepository> cartRepositoryProvider, Provider<Cart> cartProvider,
      Provider<SaveRepository> saveRepositoryProvider,
      Provider<CouponDetailsRepository> repositoryProvider,
      Provider<ProductSponsoredViewModel> sponsoredViewModelProvider,
      Provider<QuotientElevaateRepository> quotientElevaateRepositoryProvider,
      Provider<ElraLixRepository> elraLixRepositoryProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<ShoppingList> shoppingListProvider) {
    return new ProductDetailViewModel_Factory(userProvider, productDetailRepoProvider,
        cartRepositoryProvider, cartProvider, saveRepositoryProvider, repositoryProvider,
        sponsoredViewModelProvider, quotientElevaateRepositoryProvider, elraLixRepositoryProvider,
        remoteConfigProvider, shoppingListProvider);
  }

  public static ProductDetailViewModel newInstance(User user,
      ProductDetailRepository productDetailRepo, CartRepository cartRepository, Cart cart,
      SaveRepository saveRepository, CouponDetailsRepository repository,
      ProductSponsoredViewModel sponsoredViewModel,
      QuotientElevaateRepository quotientElevaateRepository, ElraLixRepository elraLixRepository,
      RemoteConfig remoteConfig, ShoppingList shoppingList) {
    return new ProductDetailViewModel(user, productDetailRepo, cartRepository, cart, saveRepository,
        repository, sponsoredViewModel, quotientElevaateRepository, elraLixRepository, remoteConfig,
        shoppingList);
  }
}

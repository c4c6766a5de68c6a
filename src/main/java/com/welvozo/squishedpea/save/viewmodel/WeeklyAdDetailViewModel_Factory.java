package com.welvozo.squishedpea.save.viewmodel;

import com.elralix.repository.ElraLixRepository;
import com.norlelin.data.repository.QuotientElevaateRepository;
import com.welvozo.squishedpea.application.RemoteConfig;
import com.welvozo.squishedpea.cart.data.model.repository.CartRepository;
import com.welvozo.squishedpea.cart.helper.Cart;
import com.welvozo.squishedpea.login.helper.User;
import com.welvozo.squishedpea.save.data.repository.CouponDetailsRepository;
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
public final class WeeklyAdDetailViewModel_Factory implements Factory<WeeklyAdDetailViewModel> {
  private final Provider<SaveRepository> saveRepositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<User> userProvider;

  private final Provider<Cart> cartProvider;

  private final Provider<QuotientElevaateRepository> quotientElevaateRepositoryProvider;

  private final Provider<CouponDetailsRepository> repositoryProvider;

  private final Provider<ElraLixRepository> elraLixRepositoryProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<ShoppingList> shoppingListProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public WeeklyAdDetailViewModel_Factory(Provider<SaveRepository> saveRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider, Provider<User> userProvider,
      Provider<Cart> cartProvider,
      Provider<QuotientElevaateRepository> quotientElevaateRepositoryProvider,
      Provider<CouponDetailsRepository> repositoryProvider,
      Provider<ElraLixRepository> elraLixRepositoryProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<ShoppingList> shoppingListProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.saveRepositoryProvider = saveRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.userProvider = userProvider;
    this.cartProvider = cartProvider;
    this.quotientElevaateRepositoryProvider = quotientElevaateRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.elraLixRepositoryProvider = elraLixRepositoryProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.shoppingListProvider = shoppingListProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public WeeklyAdDetailViewModel get() {
    return newInstance(saveRepositoryProvider.get(), cartRepositoryProvider.get(),
        userProvider.get(), cartProvider.get(), quotientElevaateRepositoryProvider.get(),
        repositoryProvider.get(), elraLixRepositoryProvider.get(), remoteConfigProvider.get(),
        shoppingListProvider.get(), dispatcherProvider.get());
  }

  public static WeeklyAdDetailViewModel_Factory create(
      Provider<SaveRepository> saveRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider, Provider<User> userProvider,
      Provider<Cart> cartProvider,
      Provider<QuotientElevaateRepository> quotientElevaateRepositoryProvider,
      Provider<CouponDetailsRepository> repositoryProvider,
      Provider<ElraLixRepository> elraLixRepositoryProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<ShoppingList> shoppingListProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new WeeklyAdDetailViewModel_Factory(saveRepositoryProvider, cartRepositoryProvider,
        userProvider, cartProvider, quotientElevaateRepositoryProvider, repositoryProvider,
        elraLixRepositoryProvider, remoteConfigProvider, shoppingListProvider, dispatcherProvider);
  }

  public static WeeklyAdDetailViewModel newInstance(SaveRepository saveRepository,
      CartRepository cartRepository, User user, Cart cart,
      QuotientElevaateRepository quotientElevaateRepository, CouponDetailsRepository repository,
      ElraLixRepository elraLixRepository, RemoteConfig remoteConfig, ShoppingList shoppingList,
      CoroutineDispatcher dispatcher) {
    return new WeeklyAdDetailViewModel(saveRepository, cartRepository, user, cart,
        quotientElevaateRepository, repository, elraLixRepository, remoteConfig, shoppingList,
        dispatcher);
  }
}

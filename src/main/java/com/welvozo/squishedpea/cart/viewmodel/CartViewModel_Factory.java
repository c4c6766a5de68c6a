package com.welvozo.squishedpea.cart.viewmodel;

import android.app.Application;
import com.welvozo.squishedpea.application.RemoteConfig;
import com.welvozo.squishedpea.cart.data.model.repository.CartRepository;
import com.welvozo.squishedpea.cart.helper.Cart;
import com.welvozo.squishedpea.checkout.data.repository.OrderRepository;
import com.welvozo.squishedpea.checkout.helper.Order;
import com.welvozo.squishedpea.login.helper.User;
import com.welvozo.squishedpea.shop.helper.ShoppingList;
import com.welvozo.squishedpea.siteconfig.SiteConfig;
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
public final class CartViewModel_Factory implements Factory<CartViewModel> {
  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<User> userProvider;

  private final Provider<SiteConfig> siteConfigProvider;

  private final Provider<Cart> cartProvider;

  private final Provider<Order> orderProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ShoppingList> shoppingListProvider;

  public CartViewModel_Factory(Provider<CartRepository> cartRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider, Provider<User> userProvider,
      Provider<SiteConfig> siteConfigProvider, Provider<Cart> cartProvider,
      Provider<Order> orderProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<Application> applicationProvider, Provider<ShoppingList> shoppingListProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.userProvider = userProvider;
    this.siteConfigProvider = siteConfigProvider;
    this.cartProvider = cartProvider;
    this.orderProvider = orderProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.applicationProvider = applicationProvider;
    this.shoppingListProvider = shoppingListProvider;
  }

  @Override
  public CartViewModel get() {
    return newInstance(cartRepositoryProvider.get(), orderRepositoryProvider.get(),
        userProvider.get(), siteConfigProvider.get(), cartProvider.get(), orderProvider.get(),
        remoteConfigProvider.get(), applicationProvider.get(), shoppingListProvider.get());
  }

  public static CartViewModel_Factory create(Provider<CartRepository> cartRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider, Provider<User> userProvider,
      Provider<SiteConfig> siteConfigProvider, Provider<Cart> cartProvider,
      Provider<Order> orderProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<Application> applicationProvider, Provider<ShoppingList> shoppingListProvider) {
    return new CartViewModel_Factory(cartRepositoryProvider, orderRepositoryProvider, userProvider,
        siteConfigProvider, cartProvider, orderProvider, remoteConfigProvider, applicationProvider,
        shoppingListProvider);
  }

  public static CartViewModel newInstance(CartRepository cartRepository,
      OrderRepository orderRepository, User user, SiteConfig siteConfig, Cart cart, Order order,
      RemoteConfig remoteConfig, Application application, ShoppingList shoppingList) {
    return new CartViewModel(cartRepository, orderRepository, user, siteConfig, cart, order,
        remoteConfig, application, shoppingList);
  }
}

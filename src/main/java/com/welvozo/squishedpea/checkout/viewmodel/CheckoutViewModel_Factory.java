package com.welvozo.squishedpea.checkout.viewmodel;

import android.app.Application;
import com.elralix.repository.ElraLixRepository;
import com.welvozo.squishedpea.application.RemoteConfig;
import com.welvozo.squishedpea.cart.helper.Cart;
import com.welvozo.squishedpea.checkout.data.repository.OrderRepository;
import com.welvozo.squishedpea.checkout.helper.Order;
import com.welvozo.squishedpea.common.cms.helper.CMS;
import com.welvozo.squishedpea.login.helper.User;
import com.welvozo.squishedpea.payment.data.repository.PaymentMethodRepository;
import com.welvozo.squishedpea.shop.helper.ShoppingList;
import com.welvozo.squishedpea.siteconfig.SiteConfig;
import com.welvozo.squishedpea.timeslot.data.repository.TimeSlotSelectorRepository;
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
public final class CheckoutViewModel_Factory implements Factory<CheckoutViewModel> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<Order> orderProvider;

  private final Provider<User> userProvider;

  private final Provider<Cart> cartProvider;

  private final Provider<CMS> cmsHelperProvider;

  private final Provider<ElraLixRepository> elraLixRepositoryProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<TimeSlotSelectorRepository> timeSlotSelectorRepositoryProvider;

  private final Provider<ShoppingList> shoppingListProvider;

  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  private final Provider<SiteConfig> siteConfigProvider;

  public CheckoutViewModel_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<Order> orderProvider, Provider<User> userProvider, Provider<Cart> cartProvider,
      Provider<CMS> cmsHelperProvider, Provider<ElraLixRepository> elraLixRepositoryProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<Application> applicationProvider,
      Provider<TimeSlotSelectorRepository> timeSlotSelectorRepositoryProvider,
      Provider<ShoppingList> shoppingListProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<SiteConfig> siteConfigProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.orderProvider = orderProvider;
    this.userProvider = userProvider;
    this.cartProvider = cartProvider;
    this.cmsHelperProvider = cmsHelperProvider;
    this.elraLixRepositoryProvider = elraLixRepositoryProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.applicationProvider = applicationProvider;
    this.timeSlotSelectorRepositoryProvider = timeSlotSelectorRepositoryProvider;
    this.shoppingListProvider = shoppingListProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
    this.siteConfigProvider = siteConfigProvider;
  }

  @Override
  public CheckoutViewModel get() {
    return newInstance(orderRepositoryProvider.get(), orderProvider.get(), userProvider.get(),
        cartProvider.get(), cmsHelperProvider.get(), elraLixRepositoryProvider.get(),
        remoteConfigProvider.get(), applicationProvider.get(),
        timeSlotSelectorRepositoryProvider.get(), shoppingListProvider.get(),
        paymentMethodRepositoryProvider.get(), siteConfigProvider.get());
  }

  public static CheckoutViewModel_Factory create(Provider<OrderRepository> orderRepositoryProvider,
      Provider<Order> orderProvider, Provider<User> userProvider, Provider<Cart> cartProvider,
      Provider<CMS> cmsHelperProvider, Provider<ElraLixRepository> elraLixRepositoryProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<Application> applicationProvider,
      Provider<TimeSlotSelectorRepository> timeSlotSelectorRepositoryProvider,
      Provider<ShoppingList> shoppingListProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<SiteConfig> siteConfigProvider) {
    return new CheckoutViewModel_Factory(orderRepositoryProvider, orderProvider, userProvider,
        cartProvider, cmsHelperProvider, elraLixRepositoryProvider, remoteConfigProvider,
        applicationProvider, timeSlotSelectorRepositoryProvider, shoppingListProvider,
        paymentMethodRepositoryProvider, siteConfigProvider);
  }

  public static CheckoutViewModel newInstance(OrderRepository orderRepository, Order order,
      User user, Cart cart, CMS cmsHelper, ElraLixRepository elraLixRepository,
      RemoteConfig remoteConfig, Application application,
      TimeSlotSelectorRepository timeSlotSelectorRepository, ShoppingList shoppingList,
      PaymentMethodRepository paymentMethodRepository, SiteConfig siteConfig) {
    return new CheckoutViewModel(orderRepository, order, user, cart, cmsHelper, elraLixRepository,
        remoteConfig, application, timeSlotSelectorRepository, shoppingList,
        paymentMethodRepository, siteConfig);
  }
}

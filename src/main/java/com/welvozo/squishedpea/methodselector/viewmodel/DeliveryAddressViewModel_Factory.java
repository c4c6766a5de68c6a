package com.welvozo.squishedpea.methodselector.viewmodel;

import com.welvozo.squishedpea.cart.helper.Cart;
import com.welvozo.squishedpea.checkout.helper.Order;
import com.welvozo.squishedpea.login.helper.User;
import com.welvozo.squishedpea.login.model.datamodel.repository.LoginRepository;
import com.welvozo.squishedpea.methodselector.data.repository.DeliveryAddressRepository;
import com.welvozo.squishedpea.methodselector.data.repository.MethodSelectorRepository;
import com.welvozo.squishedpea.store.model.StoreRepository;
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
public final class DeliveryAddressViewModel_Factory implements Factory<DeliveryAddressViewModel> {
  private final Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;

  private final Provider<MethodSelectorRepository> methodSelectorRepositoryProvider;

  private final Provider<Cart> cartProvider;

  private final Provider<User> userProvider;

  private final Provider<Order> orderProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  public DeliveryAddressViewModel_Factory(
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<MethodSelectorRepository> methodSelectorRepositoryProvider,
      Provider<Cart> cartProvider, Provider<User> userProvider, Provider<Order> orderProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    this.deliveryAddressRepositoryProvider = deliveryAddressRepositoryProvider;
    this.methodSelectorRepositoryProvider = methodSelectorRepositoryProvider;
    this.cartProvider = cartProvider;
    this.userProvider = userProvider;
    this.orderProvider = orderProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
  }

  @Override
  public DeliveryAddressViewModel get() {
    return newInstance(deliveryAddressRepositoryProvider.get(),
        methodSelectorRepositoryProvider.get(), cartProvider.get(), userProvider.get(),
        orderProvider.get(), loginRepositoryProvider.get(), storeRepositoryProvider.get());
  }

  public static DeliveryAddressViewModel_Factory create(
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<MethodSelectorRepository> methodSelectorRepositoryProvider,
      Provider<Cart> cartProvider, Provider<User> userProvider, Provider<Order> orderProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    return new DeliveryAddressViewModel_Factory(deliveryAddressRepositoryProvider,
        methodSelectorRepositoryProvider, cartProvider, userProvider, orderProvider,
        loginRepositoryProvider, storeRepositoryProvider);
  }

  public static DeliveryAddressViewModel newInstance(
      DeliveryAddressRepository deliveryAddressRepository,
      MethodSelectorRepository methodSelectorRepository, Cart cart, User user, Order order,
      LoginRepository loginRepository, StoreRepository storeRepository) {
    return new DeliveryAddressViewModel(deliveryAddressRepository, methodSelectorRepository, cart,
        user, order, loginRepository, storeRepository);
  }
}

package com.welvozo.squishedpea.methodselector.viewmodel;

import com.welvozo.squishedpea.application.RemoteConfig;
import com.welvozo.squishedpea.checkout.data.repository.OrderRepository;
import com.welvozo.squishedpea.checkout.helper.Order;
import com.welvozo.squishedpea.login.helper.User;
import com.welvozo.squishedpea.methodselector.data.repository.MethodSelectorRepository;
import com.welvozo.squishedpea.timeslot.viewmodal.TimeSlotSelectorViewModel;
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
public final class MethodSelectorViewModel_Factory implements Factory<MethodSelectorViewModel> {
  private final Provider<MethodSelectorRepository> methodSelectorRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<TimeSlotSelectorViewModel> timeSlotSelectorViewModelProvider;

  private final Provider<User> userProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<Order> orderProvider;

  public MethodSelectorViewModel_Factory(
      Provider<MethodSelectorRepository> methodSelectorRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<TimeSlotSelectorViewModel> timeSlotSelectorViewModelProvider,
      Provider<User> userProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<Order> orderProvider) {
    this.methodSelectorRepositoryProvider = methodSelectorRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.timeSlotSelectorViewModelProvider = timeSlotSelectorViewModelProvider;
    this.userProvider = userProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.orderProvider = orderProvider;
  }

  @Override
  public MethodSelectorViewModel get() {
    return newInstance(methodSelectorRepositoryProvider.get(), orderRepositoryProvider.get(),
        timeSlotSelectorViewModelProvider.get(), userProvider.get(), remoteConfigProvider.get(),
        orderProvider.get());
  }

  public static MethodSelectorViewModel_Factory create(
      Provider<MethodSelectorRepository> methodSelectorRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<TimeSlotSelectorViewModel> timeSlotSelectorViewModelProvider,
      Provider<User> userProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<Order> orderProvider) {
    return new MethodSelectorViewModel_Factory(methodSelectorRepositoryProvider,
        orderRepositoryProvider, timeSlotSelectorViewModelProvider, userProvider,
        remoteConfigProvider, orderProvider);
  }

  public static MethodSelectorViewModel newInstance(
      MethodSelectorRepository methodSelectorRepository, OrderRepository orderRepository,
      TimeSlotSelectorViewModel timeSlotSelectorViewModel, User user, RemoteConfig remoteConfig,
      Order order) {
    return new MethodSelectorViewModel(methodSelectorRepository, orderRepository,
        timeSlotSelectorViewModel, user, remoteConfig, order);
  }
}

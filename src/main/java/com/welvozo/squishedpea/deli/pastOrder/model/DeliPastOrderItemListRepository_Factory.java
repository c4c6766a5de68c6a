package com.welvozo.squishedpea.deli.pastOrder.model;

import com.welvozo.squishedpea.deli.cart.data.local.DeliCartLocalDataSource;
import com.welvozo.squishedpea.deli.cart.data.remote.DeliCartRemoteDataSource;
import com.welvozo.squishedpea.deli.product.data.local.DeliProductLocalDataSource;
import com.welvozo.squishedpea.login.helper.User;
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
public final class DeliPastOrderItemListRepository_Factory implements Factory<DeliPastOrderItemListRepository> {
  private final Provider<DeliPastOrderItemListRemoteDataSource> remoteDataSourceProvider;

  private final Provider<DeliProductLocalDataSource> localDataSourceProvider;

  private final Provider<DeliCartLocalDataSource> cartDataSourceProvider;

  private final Provider<DeliCartRemoteDataSource> cartRemoteSourceProvider;

  private final Provider<User> userProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public DeliPastOrderItemListRepository_Factory(
      Provider<DeliPastOrderItemListRemoteDataSource> remoteDataSourceProvider,
      Provider<DeliProductLocalDataSource> localDataSourceProvider,
      Provider<DeliCartLocalDataSource> cartDataSourceProvider,
      Provider<DeliCartRemoteDataSource> cartRemoteSourceProvider, Provider<User> userProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.cartDataSourceProvider = cartDataSourceProvider;
    this.cartRemoteSourceProvider = cartRemoteSourceProvider;
    this.userProvider = userProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DeliPastOrderItemListRepository get() {
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get(),
        cartDataSourceProvider.get(), cartRemoteSourceProvider.get(), userProvider.get(),
        dispatcherProvider.get());
  }

  public static DeliPastOrderItemListRepository_Factory create(
      Provider<DeliPastOrderItemListRemoteDataSource> remoteDataSourceProvider,
      Provider<DeliProductLocalDataSource> localDataSourceProvider,
      Provider<DeliCartLocalDataSource> cartDataSourceProvider,
      Provider<DeliCartRemoteDataSource> cartRemoteSourceProvider, Provider<User> userProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DeliPastOrderItemListRepository_Factory(remoteDataSourceProvider,
        localDataSourceProvider, cartDataSourceProvider, cartRemoteSourceProvider, userProvider,
        dispatcherProvider);
  }

  public static DeliPastOrderItemListRepository newInstance(
      DeliPastOrderItemListRemoteDataSource remoteDataSource,
      DeliProductLocalDataSource localDataSource, DeliCartLocalDataSource cartDataSource,
      DeliCartRemoteDataSource cartRemoteSource, User user, CoroutineDispatcher dispatcher) {
    return new DeliPastOrderItemListRepository(remoteDataSource, localDataSource, cartDataSource,
        cartRemoteSource, user, dispatcher);
  }
}

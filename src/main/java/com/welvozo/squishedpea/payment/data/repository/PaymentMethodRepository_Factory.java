/*
 * Builds PaymentMethodRepository instances for Dagger from five providers. The constructor and the
 * static create method only store the providers, so nothing is resolved until get runs. Each get
 * call then pulls one value from every provider and constructs a separate repository.
 */
package com.welvozo.squishedpea.payment.data.repository;

import com.welvozo.squishedpea.application.di.DispatcherModule_ProvidesIoDispatcherFactory;
import com.welvozo.squishedpea.globalwebview.datasource.remote.GlobalWebViewRemoteDataSource;
import com.welvozo.squishedpea.login.helper.User;
import com.welvozo.squishedpea.login.model.datamodel.datasource.LoginLocalDataSource;
import com.welvozo.squishedpea.payment.data.model.PaymentMethodRemoteDataSource;
import com.welvozo.squishedpea.payment.data.model.PaymentMethodRemoteDataSource_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentMethodRepository_Factory implements Factory<PaymentMethodRepository> {
  /**
   * The fields use the raw Provider type, so the element types are fixed only by the casts in get.
   * A provider that yields another type fails there with a ClassCastException.
   */
  public final Provider remoteDataSourceProvider;

  public final Provider userProvider;

  public final Provider localDataSourceProvider;

  public final Provider webViewDataSourceProvider;

  public final Provider ioDispatcherProvider;

  /**
   * The remote source and dispatcher parameters require specific generated factory classes, yet
   * they are stored in plain Provider fields like the others.
   */
  public PaymentMethodRepository_Factory(PaymentMethodRemoteDataSource_Factory remoteDataSourceProvider,
      Provider userProvider, Provider localDataSourceProvider,
      Provider webViewDataSourceProvider,
      DispatcherModule_ProvidesIoDispatcherFactory ioDispatcherProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.userProvider = userProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.webViewDataSourceProvider = webViewDataSourceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public final PaymentMethodRepository get() {
    // Values are passed in constructor order: remote source, user, login local source, web view
    // source, then IO dispatcher, matching the repository's parameter list.
    return new PaymentMethodRepository((PaymentMethodRemoteDataSource) remoteDataSourceProvider.get(),
        (User) userProvider.get(), (LoginLocalDataSource) localDataSourceProvider.get(),
        (GlobalWebViewRemoteDataSource) webViewDataSourceProvider.get(),
        (CoroutineDispatcher) ioDispatcherProvider.get());
  }

  /**
   * Static shortcut that only forwards to the constructor.
   */
  public static PaymentMethodRepository_Factory create(
      PaymentMethodRemoteDataSource_Factory remoteDataSourceProvider, Provider userProvider,
      Provider localDataSourceProvider,
      Provider webViewDataSourceProvider,
      DispatcherModule_ProvidesIoDispatcherFactory ioDispatcherProvider) {
    return new PaymentMethodRepository_Factory(remoteDataSourceProvider, userProvider, localDataSourceProvider, webViewDataSourceProvider, ioDispatcherProvider);
  }
}

/*
 * Produces the Retrofit from NetworkModule.getChaseClient, which is fed a ChaseCookiesInterceptor.
 * get first asks the interceptor provider for an interceptor, then hands the module and that
 * interceptor to the static getChaseClient, which calls the module. No client is kept, so each get
 * runs the module method again.
 */
package com.welvozo.squishedpea.application.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_GetChaseClientFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  /**
   * This provider is called once per get, so each client build receives whatever interceptor the
   * binding supplies at that moment.
   */
  private final Provider<ChaseCookiesInterceptor> cookiesAddingInterceptorProvider;

  public NetworkModule_GetChaseClientFactory(NetworkModule module,
      Provider<ChaseCookiesInterceptor> cookiesAddingInterceptorProvider) {
    this.module = module;
    this.cookiesAddingInterceptorProvider = cookiesAddingInterceptorProvider;
  }

  @Override
  public Retrofit get() {
    // The interceptor is resolved before the module method runs. An exception while building it
    // surfaces here, and the module is never called.
    return getChaseClient(module, cookiesAddingInterceptorProvider.get());
  }

  public static NetworkModule_GetChaseClientFactory create(NetworkModule module,
      Provider<ChaseCookiesInterceptor> cookiesAddingInterceptorProvider) {
    return new NetworkModule_GetChaseClientFactory(module, cookiesAddingInterceptorProvider);
  }

  /**
   * Passes the interceptor to the module's getChaseClient, then checks the result with
   * Preconditions.checkNotNullFromProvides before returning it.
   */
  public static Retrofit getChaseClient(NetworkModule instance,
      ChaseCookiesInterceptor cookiesAddingInterceptor) {
    Retrofit chaseClient = instance.getChaseClient(cookiesAddingInterceptor);
    // A null client throws NullPointerException here instead of failing later at first use.
    Preconditions.checkNotNullFromProvides(chaseClient);
    return chaseClient;
  }
}

/*
 * Turns a Retrofit into a RetrofitChaseService through NetworkModule.getChaseService. get fetches
 * a Retrofit from its provider and passes it, with the module, to the static getChaseService.
 * Which Retrofit arrives is decided by the provider given to the constructor; this class does not
 * choose between clients.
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
public final class NetworkModule_GetChaseServiceFactory implements Factory<RetrofitChaseService> {
  private final NetworkModule module;

  /**
   * Any Retrofit binding can sit behind this provider. The service is built on whatever instance
   * it returns.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_GetChaseServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RetrofitChaseService get() {
    // Exactly one Retrofit is fetched per get, and nothing is cached, so each call builds a new
    // service.
    return getChaseService(module, retrofitProvider.get());
  }

  public static NetworkModule_GetChaseServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_GetChaseServiceFactory(module, retrofitProvider);
  }

  /**
   * Builds the service from an existing Retrofit. The result passes through Preconditions.checkNotNullFromProvides before
   * it is returned.
   */
  public static RetrofitChaseService getChaseService(NetworkModule instance, Retrofit retrofit) {
    RetrofitChaseService chaseService = instance.getChaseService(retrofit);
    // A null service throws NullPointerException at this point.
    Preconditions.checkNotNullFromProvides(chaseService);
    return chaseService;
  }
}

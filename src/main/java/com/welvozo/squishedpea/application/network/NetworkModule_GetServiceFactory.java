/*
 * Turns a Retrofit into a RetrofitService through NetworkModule.getService. get fetches a Retrofit
 * from its provider and passes it, with the module, to the static getService, which null-checks
 * the result. The Retrofit used is whichever one the constructor's provider supplies.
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
public final class NetworkModule_GetServiceFactory implements Factory<RetrofitService> {
  private final NetworkModule module;

  /**
   * Any Retrofit binding can back this provider; this class has no say in which client the service
   * uses.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_GetServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RetrofitService get() {
    // One Retrofit per get, and the service is not cached, so repeated calls build new services.
    return getService(module, retrofitProvider.get());
  }

  public static NetworkModule_GetServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_GetServiceFactory(module, retrofitProvider);
  }

  /**
   * Builds the service from an existing Retrofit. The result passes through Preconditions.checkNotNullFromProvides before
   * it is returned.
   */
  public static RetrofitService getService(NetworkModule instance, Retrofit retrofit) {
    RetrofitService service = instance.getService(retrofit);
    // A null service throws NullPointerException at this point.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}

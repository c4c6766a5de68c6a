/*
 * Supplies a FlyerKitService by passing a Retrofit instance to
 * NetworkModule.provideFlyerKitService. get() draws a Retrofit from its provider and routes
 * through the static helper, so the module call and its null check live in one place.
 */
package com.welvozo.squishedpea.application.network;

import com.fenrolor.data.model.FlyerKitService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NetworkModule_ProvideFlyerKitServiceFactory implements Factory<FlyerKitService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideFlyerKitServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FlyerKitService get() {
    // The module method runs again on every get(), so whether callers share one service depends on
    // that method and on the Retrofit provider.
    return provideFlyerKitService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideFlyerKitServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideFlyerKitServiceFactory(module, retrofitProvider);
  }

  public static FlyerKitService provideFlyerKitService(NetworkModule instance,
      Retrofit retrofit) {
    FlyerKitService service = instance.provideFlyerKitService(retrofit);
    // Throws a NullPointerException if the module returns null, keeping the binding's promise of a
    // non-null service.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}

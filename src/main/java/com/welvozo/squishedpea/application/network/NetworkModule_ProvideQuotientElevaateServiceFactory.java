/*
 * Supplies a QuotientElevaateService the same way. A Retrofit is taken from retrofitProvider and
 * passed to NetworkModule.provideQuotientElevaateService, and the result is null-checked before it
 * is returned.
 */
package com.welvozo.squishedpea.application.network;

import com.norlelin.data.model.QuotientElevaateService;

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
public final class NetworkModule_ProvideQuotientElevaateServiceFactory implements Factory<QuotientElevaateService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideQuotientElevaateServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public QuotientElevaateService get() {
    // Each call asks retrofitProvider afresh and reinvokes the module, so this factory itself
    // caches nothing between calls.
    return provideQuotientElevaateService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideQuotientElevaateServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideQuotientElevaateServiceFactory(module, retrofitProvider);
  }

  public static QuotientElevaateService provideQuotientElevaateService(NetworkModule instance,
      Retrofit retrofit) {
    QuotientElevaateService service = instance.provideQuotientElevaateService(retrofit);
    // A null service from the module stops here with a NullPointerException rather than surfacing
    // later where the service is used.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}

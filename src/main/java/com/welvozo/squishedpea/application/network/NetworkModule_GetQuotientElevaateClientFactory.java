/*
 * Hands out the Retrofit from NetworkModule.getQuotientElevaateClient, spelled exactly as the
 * module method. get forwards to the static getQuotientElevaateClient, which calls the module and
 * null-checks the result. No client is cached, so every get reaches the module again.
 */
package com.welvozo.squishedpea.application.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_GetQuotientElevaateClientFactory implements Factory<Retrofit> {
  /**
   * The module is the only state this factory holds.
   */
  private final NetworkModule module;

  public NetworkModule_GetQuotientElevaateClientFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return getQuotientElevaateClient(module);
  }

  public static NetworkModule_GetQuotientElevaateClientFactory create(NetworkModule module) {
    return new NetworkModule_GetQuotientElevaateClientFactory(module);
  }

  /**
   * The client passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static Retrofit getQuotientElevaateClient(NetworkModule instance) {
    Retrofit quotientElevaateClient = instance.getQuotientElevaateClient();
    // A null client throws NullPointerException at this point.
    Preconditions.checkNotNullFromProvides(quotientElevaateClient);
    return quotientElevaateClient;
  }
}

/*
 * Hands out the Retrofit from NetworkModule.getFlyerKitClient. get calls the static
 * getFlyerKitClient with the stored module, which asks the module for the client and null-checks
 * it. No instance is kept between calls.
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
public final class NetworkModule_GetFlyerKitClientFactory implements Factory<Retrofit> {
  /**
   * The only state; the module's getFlyerKitClient decides what is returned.
   */
  private final NetworkModule module;

  public NetworkModule_GetFlyerKitClientFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return getFlyerKitClient(module);
  }

  public static NetworkModule_GetFlyerKitClientFactory create(NetworkModule module) {
    return new NetworkModule_GetFlyerKitClientFactory(module);
  }

  /**
   * The client passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static Retrofit getFlyerKitClient(NetworkModule instance) {
    Retrofit flyerKitClient = instance.getFlyerKitClient();
    // If the module returns null, this throws NullPointerException rather than passing null to
    // consumers.
    Preconditions.checkNotNullFromProvides(flyerKitClient);
    return flyerKitClient;
  }
}

/*
 * Hands out the Retrofit from NetworkModule.getScanItClient. get calls the static getScanItClient
 * with the stored module, which asks the module for the client and null-checks it. Nothing is
 * cached across calls.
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
public final class NetworkModule_GetScanItClientFactory implements Factory<Retrofit> {
  /**
   * The only state; the module's getScanItClient method decides the returned instance.
   */
  private final NetworkModule module;

  public NetworkModule_GetScanItClientFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return getScanItClient(module);
  }

  public static NetworkModule_GetScanItClientFactory create(NetworkModule module) {
    return new NetworkModule_GetScanItClientFactory(module);
  }

  /**
   * The client passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static Retrofit getScanItClient(NetworkModule instance) {
    Retrofit scanItClient = instance.getScanItClient();
    // A null from the module throws NullPointerException here.
    Preconditions.checkNotNullFromProvides(scanItClient);
    return scanItClient;
  }
}

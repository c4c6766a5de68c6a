/*
 * Hands out the Retrofit returned by NetworkModule.getClient. get calls the static getClient with
 * the stored module; there are no other inputs and nothing is cached.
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
public final class NetworkModule_GetClientFactory implements Factory<Retrofit> {
  /**
   * The module is the only state held, so every call's result comes from its getClient method.
   */
  private final NetworkModule module;

  public NetworkModule_GetClientFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return getClient(module);
  }

  public static NetworkModule_GetClientFactory create(NetworkModule module) {
    return new NetworkModule_GetClientFactory(module);
  }

  /**
   * The client passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static Retrofit getClient(NetworkModule instance) {
    Retrofit client = instance.getClient();
    // A null from the module throws NullPointerException here instead of being handed to
    // consumers.
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}

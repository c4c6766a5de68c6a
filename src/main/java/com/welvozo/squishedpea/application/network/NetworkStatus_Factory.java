/*
 * Creates NetworkStatus objects with their no-argument constructor. create() hands out one shared
 * factory held in InstanceHolder, while get() and newInstance() build a new NetworkStatus on every
 * call.
 */
package com.welvozo.squishedpea.application.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NetworkStatus_Factory implements Factory<NetworkStatus> {
  @Override
  public NetworkStatus get() {
    return newInstance();
  }

  public static NetworkStatus_Factory create() {
    return InstanceHolder.instance();
  }

  public static NetworkStatus newInstance() {
    return new NetworkStatus();
  }

  public static final class InstanceHolder {
    /**
     * Class initialization runs once, on first use of instance(), so concurrent first callers all
     * receive this same factory.
     */
    private static final NetworkStatus_Factory INSTANCE = new NetworkStatus_Factory();

    private InstanceHolder() {
    }

    public static NetworkStatus_Factory instance() {
      return INSTANCE;
    }
  }
}

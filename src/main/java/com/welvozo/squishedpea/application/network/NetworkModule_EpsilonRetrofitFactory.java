/*
 * Supplies the EpsilonApiInterface by delegating to NetworkModule.epsilonRetrofit. The factory
 * holds only the module. Both get and the static epsilonRetrofit end at the same module call, and
 * nothing is stored, so every get asks the module again.
 */
package com.welvozo.squishedpea.application.network;

import com.ixsavio.network.EpsilonApiInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_EpsilonRetrofitFactory implements Factory<EpsilonApiInterface> {
  /**
   * The module is the only state; its epsilonRetrofit method alone decides which instance is
   * handed out.
   */
  private final NetworkModule module;

  public NetworkModule_EpsilonRetrofitFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public EpsilonApiInterface get() {
    return epsilonRetrofit(module);
  }

  public static NetworkModule_EpsilonRetrofitFactory create(NetworkModule module) {
    return new NetworkModule_EpsilonRetrofitFactory(module);
  }

  /**
   * The module's result goes through Preconditions.checkNotNullFromProvides before it is handed out.
   */
  public static EpsilonApiInterface epsilonRetrofit(NetworkModule instance) {
    EpsilonApiInterface epsilonApiInterface = instance.epsilonRetrofit();
    // A null from the module throws NullPointerException here, at provision time, instead of
    // reaching the code that uses the interface.
    Preconditions.checkNotNullFromProvides(epsilonApiInterface);
    return epsilonApiInterface;
  }
}

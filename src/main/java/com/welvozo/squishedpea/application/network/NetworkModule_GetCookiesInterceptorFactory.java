/*
 * Builds a ChaseCookiesInterceptor from an AuthUtility through
 * NetworkModule.getCookiesInterceptor. get resolves the AuthUtility from its provider, then calls
 * the static getCookiesInterceptor, which forwards it to the module and null-checks the result.
 * Nothing is stored, so each get builds a new interceptor.
 */
package com.welvozo.squishedpea.application.network;

import com.welvozo.squishedpea.utils.AuthUtility;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_GetCookiesInterceptorFactory implements Factory<ChaseCookiesInterceptor> {
  private final NetworkModule module;

  /**
   * This provider is read on each get, not in the constructor, so a provider that fails only
   * surfaces when an interceptor is requested.
   */
  private final Provider<AuthUtility> authUtilProvider;

  public NetworkModule_GetCookiesInterceptorFactory(NetworkModule module,
      Provider<AuthUtility> authUtilProvider) {
    this.module = module;
    this.authUtilProvider = authUtilProvider;
  }

  @Override
  public ChaseCookiesInterceptor get() {
    // The AuthUtility is obtained first; the module method runs only after that succeeds.
    return getCookiesInterceptor(module, authUtilProvider.get());
  }

  public static NetworkModule_GetCookiesInterceptorFactory create(NetworkModule module,
      Provider<AuthUtility> authUtilProvider) {
    return new NetworkModule_GetCookiesInterceptorFactory(module, authUtilProvider);
  }

  /**
   * Builds the interceptor from the given AuthUtility through the module. The result is checked
   * with Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static ChaseCookiesInterceptor getCookiesInterceptor(NetworkModule instance,
      AuthUtility authUtil) {
    ChaseCookiesInterceptor cookiesInterceptor = instance.getCookiesInterceptor(authUtil);
    // A null interceptor throws NullPointerException here.
    Preconditions.checkNotNullFromProvides(cookiesInterceptor);
    return cookiesInterceptor;
  }
}

/*
 * Builds a TokenAddingInterceptor through NetworkModule.getTokenAddingInterceptor from an
 * AuthUtility, a User and a RemoteConfig. get resolves AuthUtility and RemoteConfig from their
 * providers straight away. The User is handed over as a Lazy, so its provider is not called while
 * the interceptor is being created. The static getTokenAddingInterceptor forwards all three to the
 * module and null-checks the result.
 */
package com.welvozo.squishedpea.application.network;

import com.welvozo.squishedpea.application.RemoteConfig;
import com.welvozo.squishedpea.login.helper.User;
import com.welvozo.squishedpea.utils.AuthUtility;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_GetTokenAddingInterceptorFactory implements Factory<TokenAddingInterceptor> {
  private final NetworkModule module;

  private final Provider<AuthUtility> authUtilProvider;

  /**
   * Kept as a Provider so it can be wrapped in a Lazy. A DoubleCheck lazy calls the provider at
   * most once and then reuses the value. Since each get makes its own wrapper, two interceptors
   * from this factory do not share a memoized User.
   */
  private final Provider<User> userProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  /**
   * Each parameter has a distinct Provider type, so mixing up arguments is a compile error rather
   * than a miswiring.
   */
  public NetworkModule_GetTokenAddingInterceptorFactory(NetworkModule module,
      Provider<AuthUtility> authUtilProvider, Provider<User> userProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.authUtilProvider = authUtilProvider;
    this.userProvider = userProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public TokenAddingInterceptor get() {
    // AuthUtility and RemoteConfig are resolved right away. User is wrapped with DoubleCheck.lazy and
    // passed as a Lazy, not resolved here. A new wrapper is made on each get().
    return getTokenAddingInterceptor(module, authUtilProvider.get(), DoubleCheck.lazy(userProvider), remoteConfigProvider.get());
  }

  public static NetworkModule_GetTokenAddingInterceptorFactory create(NetworkModule module,
      Provider<AuthUtility> authUtilProvider, Provider<User> userProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new NetworkModule_GetTokenAddingInterceptorFactory(module, authUtilProvider, userProvider, remoteConfigProvider);
  }

  /**
   * Callers of this static method supply their own Lazy, so whether User is resolved once, or
   * when, is set by that Lazy and by the module, not here.
   */
  public static TokenAddingInterceptor getTokenAddingInterceptor(NetworkModule instance,
      AuthUtility authUtil, Lazy<User> appUser, RemoteConfig remoteConfig) {
    // The interceptor passes through Preconditions.checkNotNullFromProvides before it is returned.
    TokenAddingInterceptor tokenAddingInterceptor = instance.getTokenAddingInterceptor(authUtil, appUser, remoteConfig);
    // A null interceptor throws NullPointerException here.
    Preconditions.checkNotNullFromProvides(tokenAddingInterceptor);
    return tokenAddingInterceptor;
  }
}

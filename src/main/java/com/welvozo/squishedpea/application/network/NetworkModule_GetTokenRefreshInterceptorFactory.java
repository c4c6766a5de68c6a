/*
 * Builds a TokenRefreshInterceptor through NetworkModule.getTokenRefreshInterceptor from six
 * dependencies: remote and local login data sources, AuthUtility, NetworkStatus, User and
 * RemoteConfig. get asks the providers for values directly, except for User, which is handed over
 * as a Lazy, so its provider is called only if the Lazy is read. The static
 * getTokenRefreshInterceptor forwards the six values to the module in the same order and
 * null-checks the result. Nothing is cached, and every get makes a new call into the module.
 */
package com.welvozo.squishedpea.application.network;

import com.welvozo.squishedpea.application.RemoteConfig;
import com.welvozo.squishedpea.login.helper.User;
import com.welvozo.squishedpea.login.model.datamodel.datasource.LoginLocalDataSource;
import com.welvozo.squishedpea.login.model.datamodel.datasource.LoginRemoteDataSource;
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
public final class NetworkModule_GetTokenRefreshInterceptorFactory implements Factory<TokenRefreshInterceptor> {
  private final NetworkModule module;

  /**
   * Read once per get. Whether successive interceptors share a data source depends on the binding
   * behind this provider.
   */
  private final Provider<LoginRemoteDataSource> loginRemoteDataSourceProvider;

  /**
   * Like the remote source, this is resolved eagerly on each get, before the interceptor exists.
   */
  private final Provider<LoginLocalDataSource> localDataSourceProvider;

  private final Provider<AuthUtility> authUtilProvider;

  private final Provider<NetworkStatus> networkStatusProvider;

  /**
   * Never called directly by this class. It is only wrapped, and a DoubleCheck lazy calls it at
   * most once and then returns the stored User.
   */
  private final Provider<User> userProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  /**
   * Every parameter has a distinct Provider type, so a swapped argument fails to compile instead
   * of feeding the wrong dependency.
   */
  public NetworkModule_GetTokenRefreshInterceptorFactory(NetworkModule module,
      Provider<LoginRemoteDataSource> loginRemoteDataSourceProvider,
      Provider<LoginLocalDataSource> localDataSourceProvider,
      Provider<AuthUtility> authUtilProvider, Provider<NetworkStatus> networkStatusProvider,
      Provider<User> userProvider, Provider<RemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.loginRemoteDataSourceProvider = loginRemoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.authUtilProvider = authUtilProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.userProvider = userProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public TokenRefreshInterceptor get() {
    // The remote and local login sources, AuthUtility and NetworkStatus are resolved eagerly, in
    // argument order. User is wrapped with DoubleCheck.lazy and passed as a Lazy. RemoteConfig is
    // resolved last. A new User wrapper is made on each get().
    return getTokenRefreshInterceptor(module, loginRemoteDataSourceProvider.get(), localDataSourceProvider.get(), authUtilProvider.get(), networkStatusProvider.get(), DoubleCheck.lazy(userProvider), remoteConfigProvider.get());
  }

  /**
   * Only forwards to the constructor. The factory keeps no state beyond the module and the six
   * providers.
   */
  public static NetworkModule_GetTokenRefreshInterceptorFactory create(NetworkModule module,
      Provider<LoginRemoteDataSource> loginRemoteDataSourceProvider,
      Provider<LoginLocalDataSource> localDataSourceProvider,
      Provider<AuthUtility> authUtilProvider, Provider<NetworkStatus> networkStatusProvider,
      Provider<User> userProvider, Provider<RemoteConfig> remoteConfigProvider) {
    return new NetworkModule_GetTokenRefreshInterceptorFactory(module, loginRemoteDataSourceProvider, localDataSourceProvider, authUtilProvider, networkStatusProvider, userProvider, remoteConfigProvider);
  }

  /**
   * Values are forwarded by position, and the Lazy reaches the module unresolved, so reading the
   * User is left to the module or the interceptor.
   */
  public static TokenRefreshInterceptor getTokenRefreshInterceptor(NetworkModule instance,
      LoginRemoteDataSource loginRemoteDataSource, LoginLocalDataSource loginLocalDataSource,
      AuthUtility authUtil, NetworkStatus networkStatus, Lazy<User> appUser,
      RemoteConfig remoteConfig) {
    // The interceptor passes through Preconditions.checkNotNullFromProvides before it is returned.
    TokenRefreshInterceptor tokenRefreshInterceptor = instance.getTokenRefreshInterceptor(loginRemoteDataSource, loginLocalDataSource, authUtil, networkStatus, appUser, remoteConfig);
    // If the module returns null, this throws NullPointerException and no interceptor is handed
    // out.
    Preconditions.checkNotNullFromProvides(tokenRefreshInterceptor);
    return tokenRefreshInterceptor;
  }
}

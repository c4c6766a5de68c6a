/*
 * Builds the ApolloClient returned by NetworkModule.getServerClient from a
 * TokenRefreshInterceptor, a TokenAddingInterceptor and a UserAuthenticator. get resolves all
 * three from their providers and passes them to the static getServerClient, which calls the module
 * and null-checks the client. No client is cached. Each get pulls fresh values from the three
 * providers before the module runs.
 */
package com.welvozo.squishedpea.application.network;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_GetServerClientFactory implements Factory<ApolloClient> {
  private final NetworkModule module;

  /**
   * This is one of three dependency providers. None of them is touched in the constructor, only
   * inside get.
   */
  private final Provider<TokenRefreshInterceptor> tokenRefreshInterceptorProvider;

  private final Provider<TokenAddingInterceptor> tokenAddingInterceptorProvider;

  private final Provider<UserAuthenticator> userAuthenticatorProvider;

  /**
   * Each parameter has a distinct Provider type, so a swapped argument fails to compile instead of
   * wiring the wrong dependency.
   */
  public NetworkModule_GetServerClientFactory(NetworkModule module,
      Provider<TokenRefreshInterceptor> tokenRefreshInterceptorProvider,
      Provider<TokenAddingInterceptor> tokenAddingInterceptorProvider,
      Provider<UserAuthenticator> userAuthenticatorProvider) {
    this.module = module;
    this.tokenRefreshInterceptorProvider = tokenRefreshInterceptorProvider;
    this.tokenAddingInterceptorProvider = tokenAddingInterceptorProvider;
    this.userAuthenticatorProvider = userAuthenticatorProvider;
  }

  @Override
  public ApolloClient get() {
    // Arguments are evaluated left to right, so the refresh interceptor is built first, then the
    // adding interceptor, then the authenticator. If any provider throws, the later ones are not
    // called and no client is built.
    return getServerClient(module, tokenRefreshInterceptorProvider.get(), tokenAddingInterceptorProvider.get(), userAuthenticatorProvider.get());
  }

  public static NetworkModule_GetServerClientFactory create(NetworkModule module,
      Provider<TokenRefreshInterceptor> tokenRefreshInterceptorProvider,
      Provider<TokenAddingInterceptor> tokenAddingInterceptorProvider,
      Provider<UserAuthenticator> userAuthenticatorProvider) {
    return new NetworkModule_GetServerClientFactory(module, tokenRefreshInterceptorProvider, tokenAddingInterceptorProvider, userAuthenticatorProvider);
  }

  /**
   * The argument order must match the module's getServerClient parameters, because the two
   * interceptor types are different classes passed by position. The client passes through
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static ApolloClient getServerClient(NetworkModule instance,
      TokenRefreshInterceptor tokenRefreshInterceptor, TokenAddingInterceptor tokenAddingInterceptor,
      UserAuthenticator userAuthenticator) {
    ApolloClient serverClient = instance.getServerClient(tokenRefreshInterceptor, tokenAddingInterceptor, userAuthenticator);
    // A null client throws NullPointerException here instead of reaching the code that issues
    // requests.
    Preconditions.checkNotNullFromProvides(serverClient);
    return serverClient;
  }
}

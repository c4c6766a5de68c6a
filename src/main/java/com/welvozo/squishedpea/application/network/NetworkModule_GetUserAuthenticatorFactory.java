/*
 * Builds a UserAuthenticator by delegating to NetworkModule.getUserAuthenticator. It passes in a
 * remote and a local login data source, both resolved on each call, plus the User wrapped as a
 * Lazy. The static create and getUserAuthenticator methods let a caller either hold this factory
 * as a provider or call the module method directly with ready-made arguments. get() simply funnels
 * into the latter.
 */
package com.welvozo.squishedpea.application.network;

import com.welvozo.squishedpea.login.helper.User;
import com.welvozo.squishedpea.login.model.datamodel.datasource.LoginLocalDataSource;
import com.welvozo.squishedpea.login.model.datamodel.datasource.LoginRemoteDataSource;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NetworkModule_GetUserAuthenticatorFactory implements Factory<UserAuthenticator> {
  private final NetworkModule module;

  private final Provider<LoginRemoteDataSource> loginRemoteDataSourceProvider;

  private final Provider<LoginLocalDataSource> localDataSourceProvider;

  private final Provider<User> userProvider;

  public NetworkModule_GetUserAuthenticatorFactory(NetworkModule module,
      Provider<LoginRemoteDataSource> loginRemoteDataSourceProvider,
      Provider<LoginLocalDataSource> localDataSourceProvider, Provider<User> userProvider) {
    this.module = module;
    this.loginRemoteDataSourceProvider = loginRemoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.userProvider = userProvider;
  }

  @Override
  public UserAuthenticator get() {
    // Both data sources are fetched now, but DoubleCheck.lazy defers userProvider until the Lazy
    // is first read and then caches that User, so the authenticator sees one User instance however
    // often it reads it.
    return getUserAuthenticator(module, loginRemoteDataSourceProvider.get(), localDataSourceProvider.get(), DoubleCheck.lazy(userProvider));
  }

  public static NetworkModule_GetUserAuthenticatorFactory create(NetworkModule module,
      Provider<LoginRemoteDataSource> loginRemoteDataSourceProvider,
      Provider<LoginLocalDataSource> localDataSourceProvider, Provider<User> userProvider) {
    return new NetworkModule_GetUserAuthenticatorFactory(module, loginRemoteDataSourceProvider, localDataSourceProvider, userProvider);
  }

  public static UserAuthenticator getUserAuthenticator(NetworkModule instance,
      LoginRemoteDataSource loginRemoteDataSource, LoginLocalDataSource localDataSource, Lazy<User> user) {
    UserAuthenticator userAuthenticator = instance.getUserAuthenticator(loginRemoteDataSource, localDataSource, user);
    // A null from the module method is rejected here with a NullPointerException instead of being
    // handed to the caller.
    Preconditions.checkNotNullFromProvides(userAuthenticator);
    return userAuthenticator;
  }
}

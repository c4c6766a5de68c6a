/*
 * Constructs UserAuthenticator directly through its constructor, from a remote and a local login
 * data source plus a Lazy User. No module method is involved and no null check runs, since a
 * constructor cannot return null. get() resolves both data sources at call time and hands over the
 * User provider wrapped as a Lazy. newInstance lets callers supply already-built arguments.
 */
package com.welvozo.squishedpea.application.network;

import com.welvozo.squishedpea.login.helper.User;
import com.welvozo.squishedpea.login.model.datamodel.datasource.LoginLocalDataSource;
import com.welvozo.squishedpea.login.model.datamodel.datasource.LoginRemoteDataSource;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UserAuthenticator_Factory implements Factory<UserAuthenticator> {
  private final Provider<LoginRemoteDataSource> loginRemoteDataSourceProvider;

  private final Provider<LoginLocalDataSource> loginLocalDataSourceProvider;

  private final Provider<User> userProvider;

  public UserAuthenticator_Factory(Provider<LoginRemoteDataSource> loginRemoteDataSourceProvider,
      Provider<LoginLocalDataSource> loginLocalDataSourceProvider, Provider<User> userProvider) {
    this.loginRemoteDataSourceProvider = loginRemoteDataSourceProvider;
    this.loginLocalDataSourceProvider = loginLocalDataSourceProvider;
    this.userProvider = userProvider;
  }

  @Override
  public UserAuthenticator get() {
    // DoubleCheck.lazy postpones asking userProvider for a User until the authenticator first
    // calls get() on the Lazy. Later calls return that same cached instance, and each get() here
    // creates a fresh Lazy.
    return newInstance(loginRemoteDataSourceProvider.get(), loginLocalDataSourceProvider.get(), DoubleCheck.lazy(userProvider));
  }

  public static UserAuthenticator_Factory create(
      Provider<LoginRemoteDataSource> loginRemoteDataSourceProvider,
      Provider<LoginLocalDataSource> loginLocalDataSourceProvider, Provider<User> userProvider) {
    return new UserAuthenticator_Factory(loginRemoteDataSourceProvider, loginLocalDataSourceProvider, userProvider);
  }

  public static UserAuthenticator newInstance(LoginRemoteDataSource loginRemoteDataSource,
      LoginLocalDataSource loginLocalDataSource, Lazy<User> user) {
    return new UserAuthenticator(loginRemoteDataSource, loginLocalDataSource, user);
  }
}

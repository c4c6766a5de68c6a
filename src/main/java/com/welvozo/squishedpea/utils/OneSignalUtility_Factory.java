/*
 * Dagger factory that builds a new OneSignalUtility on every get(), passing a
 * LoginRemoteDataSource and a User taken from their providers at call time.
 */
package com.welvozo.squishedpea.utils;

import com.welvozo.squishedpea.login.helper.User;
import com.welvozo.squishedpea.login.model.datamodel.datasource.LoginRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OneSignalUtility_Factory implements Factory<OneSignalUtility> {
  public final Provider<LoginRemoteDataSource> sourceProvider;

  public final Provider<User> userProvider;

  public OneSignalUtility_Factory(Provider<LoginRemoteDataSource> sourceProvider,
      Provider<User> userProvider) {
    this.sourceProvider = sourceProvider;
    this.userProvider = userProvider;
  }

  @Override
  public OneSignalUtility get() {
    // Passes the data source first and the user second, with each one fetched from its provider on
    // this call.
    return new OneSignalUtility(sourceProvider.get(), userProvider.get());
  }
}

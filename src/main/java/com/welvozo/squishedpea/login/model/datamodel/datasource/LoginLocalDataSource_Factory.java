/*
 * Builds a LoginLocalDataSource for Dagger from an AuthUtility provider.
 * LoginRemoteDataSource_Factory takes this factory directly as its provider for the local data
 * source.
 */
package com.welvozo.squishedpea.login.model.datamodel.datasource;

import com.welvozo.squishedpea.utils.AuthUtility;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginLocalDataSource_Factory implements Factory<LoginLocalDataSource> {
  public final Provider<AuthUtility> authUtilityProvider;

  public LoginLocalDataSource_Factory(Provider<AuthUtility> authUtilityProvider) {
    this.authUtilityProvider = authUtilityProvider;
  }

  @Override
  public LoginLocalDataSource get() {
    // A new LoginLocalDataSource is constructed on every call, around whatever AuthUtility the
    // provider returns.
    return new LoginLocalDataSource(authUtilityProvider.get());
  }
}

/*
 * Dagger factory that builds a UserClippedCouponPreferenceRemoteDataSource around an ApolloClient,
 * which is resolved from its provider inside get rather than at construction.
 */
package com.welvozo.squishedpea.shop.data.remotedatasource;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class UserClippedCouponPreferenceRemoteDataSource_Factory implements Factory<UserClippedCouponPreferenceRemoteDataSource> {
  public final Provider<ApolloClient> clientProvider;

  public UserClippedCouponPreferenceRemoteDataSource_Factory(
      Provider<ApolloClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public UserClippedCouponPreferenceRemoteDataSource get() {
    // A new data source comes back on every call, and any sharing of the client depends on how the
    // provider is scoped.
    return new UserClippedCouponPreferenceRemoteDataSource(clientProvider.get());
  }
}

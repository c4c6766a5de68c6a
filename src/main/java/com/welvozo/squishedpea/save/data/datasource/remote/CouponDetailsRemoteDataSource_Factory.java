/*
 * Creates CouponDetailsRemoteDataSource objects for Dagger, giving each one the ApolloClient
 * obtained from the stored provider at the moment get is called.
 */
package com.welvozo.squishedpea.save.data.datasource.remote;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CouponDetailsRemoteDataSource_Factory implements Factory<CouponDetailsRemoteDataSource> {
  public final Provider<ApolloClient> clientProvider;

  public CouponDetailsRemoteDataSource_Factory(Provider<ApolloClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public final CouponDetailsRemoteDataSource get() {
    // Each call constructs a fresh data source, and whether the client is reused is left to the
    // provider's scope.
    return new CouponDetailsRemoteDataSource(clientProvider.get());
  }
}

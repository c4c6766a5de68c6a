/*
 * Creates HomeRemoteDataSource for Dagger, handing it an ApolloClient taken from the stored
 * provider. Each get builds a new data source; the client is reused only if its provider returns
 * the same instance.
 */
package com.welvozo.squishedpea.home.data.datasource;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeRemoteDataSource_Factory implements Factory<HomeRemoteDataSource> {
  public final Provider<ApolloClient> clientProvider;

  public HomeRemoteDataSource_Factory(Provider<ApolloClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public HomeRemoteDataSource get() {
    return new HomeRemoteDataSource(clientProvider.get());
  }
}

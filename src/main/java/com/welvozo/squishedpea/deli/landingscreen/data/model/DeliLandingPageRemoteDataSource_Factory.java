/*
 * Builds DeliLandingPageRemoteDataSource instances wired to an Apollo GraphQL client; the client
 * comes from a provider that is queried on each get call.
 */
package com.welvozo.squishedpea.deli.landingscreen.data.model;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeliLandingPageRemoteDataSource_Factory implements Factory<DeliLandingPageRemoteDataSource> {
  public final Provider<ApolloClient> clientProvider;

  public DeliLandingPageRemoteDataSource_Factory(Provider<ApolloClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public DeliLandingPageRemoteDataSource get() {
    // A new data source per call; the factory itself keeps no reference to the client it passes
    // on.
    return new DeliLandingPageRemoteDataSource(clientProvider.get());
  }
}

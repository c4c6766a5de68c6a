/*
 * Wraps an Apollo GraphQL client into a new DeliTimeSlotRemoteDataSource. The client provider is
 * stored at construction and queried only inside get, once per call, so each call yields a
 * separate data source.
 */
package com.welvozo.squishedpea.deli.timeslot.data;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DeliTimeSlotRemoteDataSource_Factory implements Factory<DeliTimeSlotRemoteDataSource> {
  public final Provider<ApolloClient> clientProvider;

  public DeliTimeSlotRemoteDataSource_Factory(Provider<ApolloClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public DeliTimeSlotRemoteDataSource get() {
    return new DeliTimeSlotRemoteDataSource(clientProvider.get());
  }
}

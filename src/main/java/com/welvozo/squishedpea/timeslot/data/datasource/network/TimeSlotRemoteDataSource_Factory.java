/*
 * Dagger factory that builds a TimeSlotRemoteDataSource. Each get() call fetches an ApolloClient
 * from the stored provider and wraps it in a new data source.
 */
package com.welvozo.squishedpea.timeslot.data.datasource.network;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TimeSlotRemoteDataSource_Factory implements Factory<TimeSlotRemoteDataSource> {
  public final Provider apolloClientProvider;

  public TimeSlotRemoteDataSource_Factory(Provider apolloClientProvider) {
      this.apolloClientProvider = apolloClientProvider;
  }

    @Override
  public final TimeSlotRemoteDataSource get() {
    // The cast from the raw provider throws ClassCastException if the binding yields something
    // other than an ApolloClient.
    ApolloClient apolloClient = (ApolloClient) apolloClientProvider.get();
    return new TimeSlotRemoteDataSource(apolloClient);
  }
}

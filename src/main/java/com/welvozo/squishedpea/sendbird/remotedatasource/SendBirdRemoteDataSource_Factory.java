/*
 * Dagger factory that builds a SendBirdRemoteDataSource. It asks the stored ApolloClient provider
 * for a client only when get is called, not when the factory is created.
 */
package com.welvozo.squishedpea.sendbird.remotedatasource;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class SendBirdRemoteDataSource_Factory implements Factory<SendBirdRemoteDataSource> {
  public final Provider<ApolloClient> clientProvider;

  public SendBirdRemoteDataSource_Factory(Provider<ApolloClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public SendBirdRemoteDataSource get() {
    // Each call builds a new data source, and the factory keeps no instance of its own.
    return new SendBirdRemoteDataSource(clientProvider.get());
  }
}

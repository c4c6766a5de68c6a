/*
 * Produces a DeliStoreSearchRemoteDataSource from an Apollo GraphQL client and a
 * LiveSharedPreferences instance, both supplied through plain providers so their scoping is set
 * outside this class.
 */
package com.welvozo.squishedpea.deli.storesearch.model;

import com.apollographql.apollo.ApolloClient;
import com.welvozo.squishedpea.utils.sharedpreference.LiveSharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DeliStoreSearchRemoteDataSource_Factory implements Factory<DeliStoreSearchRemoteDataSource> {
  public final Provider<ApolloClient> clientProvider;

  public final Provider<LiveSharedPreferences> preferencesProvider;

  public DeliStoreSearchRemoteDataSource_Factory(Provider<ApolloClient> clientProvider,
      Provider<LiveSharedPreferences> preferencesProvider) {
    this.clientProvider = clientProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DeliStoreSearchRemoteDataSource get() {
    // The client is fetched before the preferences. Each get yields a new data source, while the
    // client and preferences inside it are whatever their providers return at that call.
    return new DeliStoreSearchRemoteDataSource(clientProvider.get(), preferencesProvider.get());
  }
}

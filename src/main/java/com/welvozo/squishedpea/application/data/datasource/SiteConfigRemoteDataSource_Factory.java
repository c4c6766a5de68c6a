/*
 * Creates SiteConfigRemoteDataSource objects from an ApolloClient provider: get() fetches a client
 * and passes it to newInstance, which calls the constructor. Each get() builds a new data source,
 * so any sharing depends on scoping outside this class.
 */
package com.welvozo.squishedpea.application.data.datasource;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SiteConfigRemoteDataSource_Factory implements Factory<SiteConfigRemoteDataSource> {
  private final Provider<ApolloClient> serverClientProvider;

  public SiteConfigRemoteDataSource_Factory(Provider<ApolloClient> serverClientProvider) {
    this.serverClientProvider = serverClientProvider;
  }

  @Override
  public SiteConfigRemoteDataSource get() {
    return newInstance(serverClientProvider.get());
  }

  public static SiteConfigRemoteDataSource_Factory create(
      Provider<ApolloClient> serverClientProvider) {
    return new SiteConfigRemoteDataSource_Factory(serverClientProvider);
  }

  // Takes a ready client, letting callers build a data source without going through the provider.
  public static SiteConfigRemoteDataSource newInstance(ApolloClient serverClient) {
    return new SiteConfigRemoteDataSource(serverClient);
  }
}

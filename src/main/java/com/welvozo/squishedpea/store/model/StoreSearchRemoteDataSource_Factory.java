/*
 * Creates StoreSearchRemoteDataSource instances from an ApolloClient provider, reading the
 * provider only when get() runs.
 */
package com.welvozo.squishedpea.store.model;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link StoreSearchRemoteDataSource}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoreSearchRemoteDataSource_Factory implements Factory<StoreSearchRemoteDataSource> {
  public final Provider<ApolloClient> apolloClientProvider;

  public StoreSearchRemoteDataSource_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public StoreSearchRemoteDataSource get() {
    // Builds a new data source on every call, so each StoreRepository made by
    // StoreRepository_Factory gets its own.
    return new StoreSearchRemoteDataSource(apolloClientProvider.get());
  }
}

/*
 * Builds UserAccountRemoteDataSource objects for Dagger from a single dependency, an ApolloClient
 * obtained through a provider.
 */
package com.welvozo.squishedpea.account.model.datasource;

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
public final class UserAccountRemoteDataSource_Factory implements Factory<UserAccountRemoteDataSource> {
  public final Provider<ApolloClient> apolloClientProvider;

  public UserAccountRemoteDataSource_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  // Asks the provider for a client and wraps it in a new data source; calling twice yields two
  // separate instances.
  @Override
  public UserAccountRemoteDataSource get() {
    return new UserAccountRemoteDataSource(apolloClientProvider.get());
  }
}

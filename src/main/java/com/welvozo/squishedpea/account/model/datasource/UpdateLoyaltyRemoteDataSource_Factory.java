/*
 * Creates UpdateLoyaltyRemoteDataSource objects for Dagger, passing each the ApolloClient that its
 * stored provider supplies.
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
public final class UpdateLoyaltyRemoteDataSource_Factory implements Factory<UpdateLoyaltyRemoteDataSource> {
  // Holds the provider rather than a client, so the client is only resolved when get is called.
  public final Provider<ApolloClient> apolloClientProvider;

  public UpdateLoyaltyRemoteDataSource_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  // Yields a distinct data source per call, never a shared one.
  @Override
  public UpdateLoyaltyRemoteDataSource get() {
    return new UpdateLoyaltyRemoteDataSource(apolloClientProvider.get());
  }
}

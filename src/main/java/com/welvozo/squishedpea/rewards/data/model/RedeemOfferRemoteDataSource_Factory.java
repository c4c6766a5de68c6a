/*
 * Supplies RedeemOfferRemoteDataSource instances, each receiving through its constructor the
 * ApolloClient returned by the stored provider.
 */
package com.welvozo.squishedpea.rewards.data.model;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RedeemOfferRemoteDataSource_Factory implements Factory<RedeemOfferRemoteDataSource> {
  public final Provider<ApolloClient> apolloClientProvider;

  public RedeemOfferRemoteDataSource_Factory(Provider<ApolloClient> provider) {
    this.apolloClientProvider = provider;
  }

  @Override
  public RedeemOfferRemoteDataSource get() {
    // The provider is consulted only here, never in the constructor, so a client that cannot be
    // built fails at the request rather than when the factory is made.
    return new RedeemOfferRemoteDataSource(this.apolloClientProvider.get());
  }
}

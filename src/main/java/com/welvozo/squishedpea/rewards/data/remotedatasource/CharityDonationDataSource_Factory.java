/*
 * Supplies CharityDonationDataSource instances, each constructed with the ApolloClient obtained
 * from the stored provider.
 */
package com.welvozo.squishedpea.rewards.data.remotedatasource;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CharityDonationDataSource_Factory implements Factory<CharityDonationDataSource> {
  public final Provider<ApolloClient> apolloClientProvider;

  public CharityDonationDataSource_Factory(Provider<ApolloClient> provider) {
    this.apolloClientProvider = provider;
  }

  @Override
  public CharityDonationDataSource get() {
    // The client is requested anew on every call, and a new data source is returned each time. Any
    // reuse of the client comes from the provider's scoping.
    return new CharityDonationDataSource(this.apolloClientProvider.get());
  }
}

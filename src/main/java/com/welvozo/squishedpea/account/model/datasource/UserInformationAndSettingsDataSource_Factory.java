/*
 * Supplies UserInformationAndSettingsDataSource objects to Dagger, each holding the ApolloClient
 * returned by an injected provider.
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
public final class UserInformationAndSettingsDataSource_Factory implements Factory<UserInformationAndSettingsDataSource> {
  // Only the provider is stored; the client is fetched inside get.
  public final Provider<ApolloClient> apolloClientProvider;

  public UserInformationAndSettingsDataSource_Factory(
      Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  // A new data source is built per call; this factory keeps nothing between calls.
  @Override
  public UserInformationAndSettingsDataSource get() {
    return new UserInformationAndSettingsDataSource(apolloClientProvider.get());
  }
}

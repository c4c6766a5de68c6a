/*
 * Supplies NotificationSettingsRemoteDataSource objects to Dagger's graph, wiring each to the
 * ApolloClient from an injected provider.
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
public final class NotificationSettingsRemoteDataSource_Factory implements Factory<NotificationSettingsRemoteDataSource> {
  public final Provider<ApolloClient> apolloClientProvider;

  // Keeps only the provider, so no client is resolved until get is called.
  public NotificationSettingsRemoteDataSource_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  // Returns a new instance on every call, built from whatever client the provider gives back then.
  @Override
  public NotificationSettingsRemoteDataSource get() {
    return new NotificationSettingsRemoteDataSource(apolloClientProvider.get());
  }
}

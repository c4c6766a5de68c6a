/*
 * Lets Dagger build EmailAndPasswordRemoteDataSource objects on demand, handing each one the
 * ApolloClient that an injected provider supplies.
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
public final class EmailAndPasswordRemoteDataSource_Factory implements Factory<EmailAndPasswordRemoteDataSource> {
  public final Provider<ApolloClient> apolloClientProvider;

  public EmailAndPasswordRemoteDataSource_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  // Each call constructs a new data source; the client is looked up from the provider at call
  // time, not stored at construction.
  @Override
  public EmailAndPasswordRemoteDataSource get() {
    return new EmailAndPasswordRemoteDataSource(apolloClientProvider.get());
  }
}

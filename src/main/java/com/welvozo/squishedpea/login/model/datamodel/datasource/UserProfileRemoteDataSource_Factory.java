/*
 * Builds a UserProfileRemoteDataSource for Dagger by passing it an ApolloClient from the stored
 * provider.
 */
package com.welvozo.squishedpea.login.model.datamodel.datasource;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserProfileRemoteDataSource_Factory implements Factory<UserProfileRemoteDataSource> {
  public final Provider<ApolloClient> apolloClientProvider;

  public UserProfileRemoteDataSource_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public UserProfileRemoteDataSource get() {
    // The client is requested eagerly when get runs, not wrapped in a lazy handle as in
    // LoginRemoteDataSource_Factory. Each call builds a new data source.
    return new UserProfileRemoteDataSource(apolloClientProvider.get());
  }
}

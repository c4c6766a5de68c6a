/*
 * Dagger factory that produces a CreateAccountRemoteDataSource around an ApolloClient from the
 * stored provider. Each get call fetches the client and wraps it in a new data source.
 */
package com.welvozo.squishedpea.registration.model.datasource;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateAccountRemoteDataSource_Factory implements Factory<CreateAccountRemoteDataSource> {
  public final Provider clientProvider;

  public CreateAccountRemoteDataSource_Factory(Provider clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public final CreateAccountRemoteDataSource get() {
    // Throws a ClassCastException if the provider yields anything other than an ApolloClient.
    return new CreateAccountRemoteDataSource((ApolloClient) clientProvider.get());
  }
}

/*
 * Builds a LoginRemoteDataSource for Dagger from a RetrofitService, a lazily resolved ApolloClient
 * and a LoginLocalDataSource. The local data source comes from LoginLocalDataSource_Factory, which
 * the constructor accepts as a provider because a Dagger Factory is a Provider.
 */
package com.welvozo.squishedpea.login.model.datamodel.datasource;

import com.apollographql.apollo.ApolloClient;
import com.welvozo.squishedpea.application.network.RetrofitService;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginRemoteDataSource_Factory implements Factory<LoginRemoteDataSource> {
  public final Provider<RetrofitService> retrofitServiceProvider;

  public final Provider<ApolloClient> apolloClientProvider;

  public final Provider<LoginLocalDataSource> localDataSourceProvider;

  public LoginRemoteDataSource_Factory(Provider<RetrofitService> retrofitServiceProvider,
      Provider<ApolloClient> apolloClientProvider,
      LoginLocalDataSource_Factory localDataSourceProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.apolloClientProvider = apolloClientProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public LoginRemoteDataSource get() {
    // DoubleCheck.lazy wraps the Apollo provider, so the client is requested only on first use and
    // then cached. LoginLocalDataSource_Factory.get constructs a new instance, so each call here
    // gets its own local data source.
    return new LoginRemoteDataSource(retrofitServiceProvider.get(), DoubleCheck.lazy(apolloClientProvider), localDataSourceProvider.get());
  }
}

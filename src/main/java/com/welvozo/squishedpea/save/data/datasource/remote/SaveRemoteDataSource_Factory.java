/*
 * Builds SaveRemoteDataSource for Dagger in two steps: the ApolloClient and Cart are passed to the
 * constructor, then the RemoteConfig is written into the instance's remoteConfig field before the
 * instance is returned.
 */
package com.welvozo.squishedpea.save.data.datasource.remote;

import com.apollographql.apollo.ApolloClient;
import com.welvozo.squishedpea.application.RemoteConfig;
import com.welvozo.squishedpea.cart.helper.Cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SaveRemoteDataSource_Factory implements Factory<SaveRemoteDataSource> {
  public final Provider<ApolloClient> clientProvider;

  public final Provider<Cart> cartProvider;

  public final Provider<RemoteConfig> remoteConfigProvider;

  public SaveRemoteDataSource_Factory(Provider<ApolloClient> clientProvider,
      Provider<Cart> cartProvider, Provider<RemoteConfig> remoteConfigProvider) {
    this.clientProvider = clientProvider;
    this.cartProvider = cartProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public final SaveRemoteDataSource get() {
    SaveRemoteDataSource instance = new SaveRemoteDataSource(clientProvider.get(), cartProvider.get());
    // This runs after the constructor returns, so code inside the constructor cannot see the
    // RemoteConfig supplied here, while callers of get receive the instance with it already
    // stored.
    instance.remoteConfig = remoteConfigProvider.get();
    return instance;
  }
}

/*
 * Produces a CartRemoteDataSource from an ApolloClient. The client is drawn from clientProvider
 * each time get() runs, and each call yields a new data source.
 */
package com.welvozo.squishedpea.cart.data.datasource;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CartRemoteDataSource_Factory implements Factory<CartRemoteDataSource> {
    public final Provider<ApolloClient> clientProvider;

    public CartRemoteDataSource_Factory(Provider<ApolloClient> clientProvider) {
        this.clientProvider = clientProvider;
    }

    @Override
    public final CartRemoteDataSource get() {
        // Whether two data sources share one client depends on how clientProvider is bound, not on
        // this factory.
        return new CartRemoteDataSource(clientProvider.get());
    }
}

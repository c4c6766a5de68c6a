/*
 * Produces a SavingsRemoteDataSource from an ApolloClient. The client is taken from clientProvider
 * on every get(), and each call returns a new data source.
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
public final class SavingsRemoteDataSource_Factory implements Factory<SavingsRemoteDataSource> {
    public final Provider<ApolloClient> clientProvider;

    public SavingsRemoteDataSource_Factory(Provider<ApolloClient> clientProvider) {
        this.clientProvider = clientProvider;
    }

    @Override
    public final SavingsRemoteDataSource get() {
        // Any sharing of the ApolloClient between instances comes from clientProvider's binding,
        // not from this factory.
        return new SavingsRemoteDataSource(clientProvider.get());
    }
}

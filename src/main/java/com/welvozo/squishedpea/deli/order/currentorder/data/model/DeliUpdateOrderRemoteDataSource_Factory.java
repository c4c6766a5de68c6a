/*
 * Builds DeliUpdateOrderRemoteDataSource objects on request, passing each one the ApolloClient
 * read from the provider that was stored when the factory was created.
 */
package com.welvozo.squishedpea.deli.order.currentorder.data.model;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class DeliUpdateOrderRemoteDataSource_Factory implements Factory<DeliUpdateOrderRemoteDataSource> {
    public final Provider<ApolloClient> apolloClientProvider;

    public DeliUpdateOrderRemoteDataSource_Factory(Provider<ApolloClient> provider) {
        this.apolloClientProvider = provider;
    }

    @Override // javax.inject.Provider
    public DeliUpdateOrderRemoteDataSource get() {
        // Each call makes a new data source and asks the provider again, so the client is resolved
        // when get runs, not when the factory is built.
        return new DeliUpdateOrderRemoteDataSource(this.apolloClientProvider.get());
    }
}

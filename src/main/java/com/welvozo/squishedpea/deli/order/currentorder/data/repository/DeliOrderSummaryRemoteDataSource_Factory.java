/*
 * Builds DeliOrderSummaryRemoteDataSource objects on request, passing each one the ApolloClient
 * read from the provider that was stored when the factory was created.
 */
package com.welvozo.squishedpea.deli.order.currentorder.data.repository;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class DeliOrderSummaryRemoteDataSource_Factory implements Factory<DeliOrderSummaryRemoteDataSource> {
    public final Provider<ApolloClient> apolloClientProvider;

    public DeliOrderSummaryRemoteDataSource_Factory(Provider<ApolloClient> provider) {
        this.apolloClientProvider = provider;
    }

    @Override // javax.inject.Provider
    public DeliOrderSummaryRemoteDataSource get() {
        // Each call makes a new data source and asks the provider again, so the client is resolved
        // when get runs, not when the factory is built.
        return new DeliOrderSummaryRemoteDataSource(this.apolloClientProvider.get());
    }
}

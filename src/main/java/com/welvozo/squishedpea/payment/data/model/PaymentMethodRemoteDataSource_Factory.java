package com.welvozo.squishedpea.payment.data.model;

import com.apollographql.apollo.ApolloClient;
import com.welvozo.squishedpea.application.network.RetrofitChaseService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PaymentMethodRemoteDataSource_Factory implements Factory<PaymentMethodRemoteDataSource> {
    public final Provider<ApolloClient> clientProvider;
    public final Provider<RetrofitChaseService> serviceProvider;

    public PaymentMethodRemoteDataSource_Factory(Provider<ApolloClient> clientProvider, Provider<RetrofitChaseService> serviceProvider) {
        this.clientProvider = clientProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public final PaymentMethodRemoteDataSource get() {
        // The client provider is resolved before the service provider, matching the constructor
        // order.
        return new PaymentMethodRemoteDataSource(this.clientProvider.get(), this.serviceProvider.get());
    }
}

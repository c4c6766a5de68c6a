package com.welvozo.squishedpea.methodselector.data.repository;

import com.welvozo.squishedpea.application.di.DispatcherModule_ProvidesIoDispatcherFactory;
import com.welvozo.squishedpea.methodselector.data.model.DeliveryAddressRemoteDataSource;
import com.welvozo.squishedpea.methodselector.data.model.DeliveryAddressRemoteDataSource_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeliveryAddressRepository_Factory implements Factory<DeliveryAddressRepository> {
    public final Provider<CoroutineDispatcher> dispatcherProvider;
    public final Provider<DeliveryAddressRemoteDataSource> sourceProvider;

    /**
     * The constructor takes the concrete generated factories, not plain providers, so only those
     * two factory types can be passed in here.
     */
    public DeliveryAddressRepository_Factory(DeliveryAddressRemoteDataSource_Factory sourceProvider, DispatcherModule_ProvidesIoDispatcherFactory dispatcherProvider) {
        this.sourceProvider = sourceProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override // javax.inject.Provider
    public final DeliveryAddressRepository get() {
        // Each call builds a new repository; the source is fetched before the dispatcher, matching
        // the constructor's parameter order.
        return new DeliveryAddressRepository(this.sourceProvider.get(), this.dispatcherProvider.get());
    }
}

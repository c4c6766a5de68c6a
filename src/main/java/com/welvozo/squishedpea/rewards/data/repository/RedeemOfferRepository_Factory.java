/*
 * Builds RedeemOfferRepository objects from a RedeemOfferRemoteDataSource and a
 * CoroutineDispatcher, both taken from providers stored at construction. Nothing is resolved until
 * get(), which casts each provider's result, calls the constructor with the data source and then
 * the dispatcher, and returns a new repository on each call.
 */
package com.welvozo.squishedpea.rewards.data.repository;

import com.welvozo.squishedpea.application.di.DispatcherModule_ProvidesIoDispatcherFactory;
import com.welvozo.squishedpea.rewards.data.model.RedeemOfferRemoteDataSource;
import com.welvozo.squishedpea.rewards.data.model.RedeemOfferRemoteDataSource_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RedeemOfferRepository_Factory implements Factory<RedeemOfferRepository> {
  // An untyped field, so get() relies on it yielding a RedeemOfferRemoteDataSource.
  public final Provider dataSourceProvider;

  public final Provider dispatcherProvider;

  public RedeemOfferRepository_Factory(RedeemOfferRemoteDataSource_Factory dataSourceProvider,
      DispatcherModule_ProvidesIoDispatcherFactory dispatcherProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RedeemOfferRepository get() {
    // A provider of the wrong type shows up here as a ClassCastException, not when the factory is
    // constructed.
    RedeemOfferRemoteDataSource dataSource = (RedeemOfferRemoteDataSource) dataSourceProvider.get();
    CoroutineDispatcher dispatcher = (CoroutineDispatcher) dispatcherProvider.get();
    return new RedeemOfferRepository(dataSource, dispatcher);
  }
}

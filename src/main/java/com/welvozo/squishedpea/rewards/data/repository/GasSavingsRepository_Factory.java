/*
 * Creates GasSavingsRepository instances by calling get() on a GasSavingsRemoteDataSource provider
 * and on a dispatcher provider, casting each result and passing both to the constructor in that
 * order. The factory holds no other state, so every call returns a separate repository built from
 * newly requested dependencies.
 */
package com.welvozo.squishedpea.rewards.data.repository;

import com.welvozo.squishedpea.application.di.DispatcherModule_ProvidesIoDispatcherFactory;
import com.welvozo.squishedpea.rewards.data.model.GasSavingsRemoteDataSource;
import com.welvozo.squishedpea.rewards.data.model.GasSavingsRemoteDataSource_Factory;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GasSavingsRepository_Factory implements Factory<GasSavingsRepository> {
  // Raw Provider, so the GasSavingsRemoteDataSource type is enforced only by the cast in get().
  public final Provider dataSourceProvider;

  public final Provider dispatcherProvider;

  public GasSavingsRepository_Factory(GasSavingsRemoteDataSource_Factory dataSourceProvider,
      DispatcherModule_ProvidesIoDispatcherFactory dispatcherProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GasSavingsRepository get() {
    GasSavingsRemoteDataSource dataSource = (GasSavingsRemoteDataSource) dataSourceProvider.get();
    // A provider that yields something other than a dispatcher fails here with a
    // ClassCastException, before the repository is built.
    CoroutineDispatcher dispatcher = (CoroutineDispatcher) dispatcherProvider.get();
    return new GasSavingsRepository(dataSource, dispatcher);
  }
}

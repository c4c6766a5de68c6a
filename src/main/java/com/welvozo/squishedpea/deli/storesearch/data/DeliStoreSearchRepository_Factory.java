/*
 * Assembles a DeliStoreSearchRepository from a remote data source, a store-change helper and the
 * IO coroutine dispatcher. The data source and dispatcher arrive as their concrete factories. The
 * helper may come from any Provider, so its binding is decided by whoever builds this factory.
 * Nothing is resolved until get runs.
 */
package com.welvozo.squishedpea.deli.storesearch.data;

import com.welvozo.squishedpea.application.di.DispatcherModule_ProvidesIoDispatcherFactory;
import com.welvozo.squishedpea.deli.storesearch.model.DeliStoreSearchRemoteDataSource;
import com.welvozo.squishedpea.deli.storesearch.model.DeliStoreSearchRemoteDataSource_Factory;
import com.welvozo.squishedpea.deli.utils.OnDeliSelectionStoreChangeHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DeliStoreSearchRepository_Factory implements Factory<DeliStoreSearchRepository> {
  public final Provider<DeliStoreSearchRemoteDataSource> remoteDataSourceProvider;

  public final Provider<OnDeliSelectionStoreChangeHelper> storeChangeHelperProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public DeliStoreSearchRepository_Factory(
      DeliStoreSearchRemoteDataSource_Factory remoteDataSourceProvider,
      Provider<OnDeliSelectionStoreChangeHelper> storeChangeHelperProvider,
      DispatcherModule_ProvidesIoDispatcherFactory ioDispatcherProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.storeChangeHelperProvider = storeChangeHelperProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DeliStoreSearchRepository get() {
    // Providers are queried left to right in constructor-parameter order: data source, then
    // helper, then dispatcher. A failure in an earlier get stops the later ones, and no repository
    // is built.
    return new DeliStoreSearchRepository(remoteDataSourceProvider.get(), storeChangeHelperProvider.get(), ioDispatcherProvider.get());
  }
}

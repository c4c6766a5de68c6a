/*
 * Builds a DeliSearchLocalDataSource from a LocalDatabase and a CoroutineDispatcher, each fetched
 * from its provider on every get() call.
 */
package com.welvozo.squishedpea.deli.search.data.local;

import com.welvozo.squishedpea.application.database.local.LocalDatabase;
import com.welvozo.squishedpea.application.di.DispatcherModule_ProvidesIoDispatcherFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeliSearchLocalDataSource_Factory implements Factory<DeliSearchLocalDataSource> {
  public final Provider databaseProvider;

  public final Provider dispatcherProvider;

  /**
   * The dispatcher argument is typed as the module's IO dispatcher factory, so this factory can
   * only be built with that dispatcher source.
   */
  public DeliSearchLocalDataSource_Factory(Provider databaseProvider,
      DispatcherModule_ProvidesIoDispatcherFactory dispatcherProvider) {
    this.databaseProvider = databaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public final DeliSearchLocalDataSource get() {
    // Both raw provider results are cast, so a provider of the wrong type fails here with
    // ClassCastException.
    LocalDatabase database = (LocalDatabase) databaseProvider.get();
    CoroutineDispatcher dispatcher = (CoroutineDispatcher) dispatcherProvider.get();
    return new DeliSearchLocalDataSource(database, dispatcher);
  }
}

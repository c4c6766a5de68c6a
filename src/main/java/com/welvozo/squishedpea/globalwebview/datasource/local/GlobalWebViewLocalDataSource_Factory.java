/*
 * Creates GlobalWebViewLocalDataSource for Dagger around a MemStore. The provider is kept from
 * construction and asked again on each get, so every data source is new, and they share a MemStore
 * only if the provider itself returns the same one.
 */
package com.welvozo.squishedpea.globalwebview.datasource.local;

import com.welvozo.squishedpea.utils.MemStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GlobalWebViewLocalDataSource_Factory implements Factory<GlobalWebViewLocalDataSource> {
  public final Provider<MemStore> memStoreProvider;

  public GlobalWebViewLocalDataSource_Factory(Provider<MemStore> memStoreProvider) {
    this.memStoreProvider = memStoreProvider;
  }

  @Override
  public GlobalWebViewLocalDataSource get() {
    return new GlobalWebViewLocalDataSource(memStoreProvider.get());
  }
}

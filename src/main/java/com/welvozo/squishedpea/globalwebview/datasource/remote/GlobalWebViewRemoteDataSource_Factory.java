/*
 * Creates GlobalWebViewRemoteDataSource for Dagger from one lazily resolved dependency and an
 * eagerly resolved RemoteConfig.
 */
package com.welvozo.squishedpea.globalwebview.datasource.remote;

import com.welvozo.squishedpea.application.RemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GlobalWebViewRemoteDataSource_Factory implements Factory<GlobalWebViewRemoteDataSource> {
  public final Provider lazyProvider;

  public final Provider<RemoteConfig> configProvider;

  public GlobalWebViewRemoteDataSource_Factory(Provider lazyProvider,
      Provider<RemoteConfig> configProvider) {
    this.lazyProvider = lazyProvider;
    this.configProvider = configProvider;
  }

  @Override
  public GlobalWebViewRemoteDataSource get() {
    // DoubleCheck.lazy calls lazyProvider at most once, on the first Lazy.get, then caches that
    // value; a new Lazy is made per call, so each data source has its own cache.
    return new GlobalWebViewRemoteDataSource(DoubleCheck.lazy(lazyProvider), configProvider.get());
  }
}

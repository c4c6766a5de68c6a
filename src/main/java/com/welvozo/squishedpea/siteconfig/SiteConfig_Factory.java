/*
 * Builds SiteConfig objects from a remote data source and a coroutine dispatcher. get() resolves
 * both providers and hands the values to the static newInstance, the only place in this factory
 * that calls the SiteConfig constructor. create is a static twin of the factory's own constructor.
 */
package com.welvozo.squishedpea.siteconfig;

import com.welvozo.squishedpea.application.data.datasource.SiteConfigRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A {@link Factory} for {@link SiteConfig}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SiteConfig_Factory implements Factory<SiteConfig> {
  /**
   * Private and final, unlike the public provider fields in the other factories, so only get() can
   * read them.
   */
  private final Provider<SiteConfigRemoteDataSource> siteConfigRemoteDataSourceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public SiteConfig_Factory(Provider<SiteConfigRemoteDataSource> siteConfigRemoteDataSourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.siteConfigRemoteDataSourceProvider = siteConfigRemoteDataSourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SiteConfig get() {
    return newInstance(siteConfigRemoteDataSourceProvider.get(), dispatcherProvider.get());
  }

  public static SiteConfig_Factory create(
      Provider<SiteConfigRemoteDataSource> siteConfigRemoteDataSourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SiteConfig_Factory(siteConfigRemoteDataSourceProvider, dispatcherProvider);
  }

  /**
   * Takes already resolved values, so a caller that already holds the objects can build a
   * SiteConfig without wrapping them in providers.
   */
  public static SiteConfig newInstance(SiteConfigRemoteDataSource siteConfigRemoteDataSource,
      CoroutineDispatcher dispatcher) {
    return new SiteConfig(siteConfigRemoteDataSource, dispatcher);
  }
}

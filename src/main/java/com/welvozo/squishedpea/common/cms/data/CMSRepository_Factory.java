/*
 * Supplies CMSRepository objects to a Dagger graph. The constructor stores a provider for the CMS
 * data source and one for a coroutine dispatcher. Each get() call asks both for a value and passes
 * them, data source first, to a new repository.
 */
package com.welvozo.squishedpea.common.cms.data;

import com.welvozo.squishedpea.application.di.DispatcherModule_ProvidesIoDispatcherFactory;
import com.welvozo.squishedpea.common.cms.data.datasource.CMSDataSource;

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
public final class CMSRepository_Factory implements Factory<CMSRepository> {
  public final Provider<CMSDataSource> dataSourceProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public CMSRepository_Factory(Provider<CMSDataSource> dataSourceProvider,
      DispatcherModule_ProvidesIoDispatcherFactory dispatcherProvider) {
    this.dataSourceProvider = dataSourceProvider;
    // The dispatcher factory fills a Provider<CoroutineDispatcher> field, so get() reads it the
    // same way as the data source provider.
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public final CMSRepository get() {
    // Nothing is kept here, so every call builds a separate repository.
    return new CMSRepository(dataSourceProvider.get(), dispatcherProvider.get());
  }
}

/*
 * Creates UserInformationAndSettingsRepository objects for Dagger, combining a
 * UserInformationAndSettingsDataSource with a CoroutineDispatcher. Though the field is called
 * remoteDataSourceProvider, it carries that data source type. Both are held as providers and
 * resolved only when get runs.
 */
package com.welvozo.squishedpea.account.model.repository;

import com.welvozo.squishedpea.account.model.datasource.UserInformationAndSettingsDataSource;
import com.welvozo.squishedpea.account.model.datasource.UserInformationAndSettingsDataSource_Factory;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserInformationAndSettingsRepository_Factory implements Factory<UserInformationAndSettingsRepository> {
  public final Provider<UserInformationAndSettingsDataSource> remoteDataSourceProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  // The data source parameter is a generic Provider rather than
  // UserInformationAndSettingsDataSource_Factory; only the dispatcher is pinned to a concrete
  // factory.
  public UserInformationAndSettingsRepository_Factory(
      Provider<UserInformationAndSettingsDataSource> remoteDataSourceProvider,
      DispatcherModule_ProvidesIoDispatcherFactory dispatcherProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  // Each call returns a new repository built from fresh provider results.
  @Override
  public UserInformationAndSettingsRepository get() {
    return new UserInformationAndSettingsRepository(remoteDataSourceProvider.get(), dispatcherProvider.get());
  }
}

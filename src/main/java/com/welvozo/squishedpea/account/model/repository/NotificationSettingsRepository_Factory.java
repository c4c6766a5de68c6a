/*
 * Produces NotificationSettingsRepository objects for Dagger by combining a
 * NotificationSettingsRemoteDataSource with a CoroutineDispatcher. Both come through providers, so
 * nothing is built until get runs, and then both are fetched again for each new repository.
 */
package com.welvozo.squishedpea.account.model.repository;

import com.welvozo.squishedpea.account.model.datasource.NotificationSettingsRemoteDataSource;
import com.welvozo.squishedpea.account.model.datasource.NotificationSettingsRemoteDataSource_Factory;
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
public final class NotificationSettingsRepository_Factory implements Factory<NotificationSettingsRepository> {
  public final Provider<NotificationSettingsRemoteDataSource> remoteDataSourceProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  // Accepting the concrete factory classes pins the data source and dispatcher to those exact
  // bindings, while the fields keep only the Provider view of them.
  public NotificationSettingsRepository_Factory(
      NotificationSettingsRemoteDataSource_Factory remoteDataSourceProvider,
      DispatcherModule_ProvidesIoDispatcherFactory dispatcherProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  // Arguments are resolved in constructor order, data source first.
  @Override
  public NotificationSettingsRepository get() {
    return new NotificationSettingsRepository(remoteDataSourceProvider.get(), dispatcherProvider.get());
  }
}

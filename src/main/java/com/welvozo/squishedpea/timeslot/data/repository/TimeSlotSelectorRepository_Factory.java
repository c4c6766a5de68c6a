/*
 * Dagger factory for the time slot selector repository. It holds four providers: the remote time
 * slot data source, the login local data source, remote config and the IO coroutine dispatcher. On
 * each get() call it reads all four and constructs a new repository from them.
 */
package com.welvozo.squishedpea.timeslot.data.repository;

import com.welvozo.squishedpea.application.RemoteConfig;
import com.welvozo.squishedpea.application.di.DispatcherModule_ProvidesIoDispatcherFactory;
import com.welvozo.squishedpea.login.model.datamodel.datasource.LoginLocalDataSource;
import com.welvozo.squishedpea.timeslot.data.datasource.network.TimeSlotRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TimeSlotSelectorRepository_Factory implements Factory<TimeSlotSelectorRepository> {
  public final Provider remoteDataSourceProvider;

  public final Provider localDataSourceProvider;

  public final Provider remoteConfigProvider;

  public final Provider ioDispatcherProvider;

  /**
   * The dispatcher argument must be the dispatcher module's factory itself. It is stored in a
   * plain Provider field, and get() later asks it for a CoroutineDispatcher.
   */
  public TimeSlotSelectorRepository_Factory(
      Provider remoteDataSourceProvider,
      Provider localDataSourceProvider,
      Provider remoteConfigProvider,
      DispatcherModule_ProvidesIoDispatcherFactory ioDispatcherProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

    @Override
  public final TimeSlotSelectorRepository get() {
    // Values are pulled in the repository constructor's parameter order. Each cast fails with
    // ClassCastException if the matching provider was bound to another type.
    TimeSlotRemoteDataSource remoteDataSource = (TimeSlotRemoteDataSource) remoteDataSourceProvider.get();
    LoginLocalDataSource localDataSource = (LoginLocalDataSource) localDataSourceProvider.get();
    RemoteConfig remoteConfig = (RemoteConfig) remoteConfigProvider.get();
    CoroutineDispatcher ioDispatcher = (CoroutineDispatcher) ioDispatcherProvider.get();
    return new TimeSlotSelectorRepository(remoteDataSource, localDataSource, remoteConfig, ioDispatcher);
  }
}

/*
 * Builds a DeliTimeSlotSelectorRepository from a time-slot remote data source, the current User
 * and the IO coroutine dispatcher. The data source and dispatcher come from their concrete
 * factories. The User comes from an arbitrary Provider, so which User object is injected is fixed
 * by whoever supplies that provider.
 */
package com.welvozo.squishedpea.deli.timeslot.data.repository;

import com.welvozo.squishedpea.application.di.DispatcherModule_ProvidesIoDispatcherFactory;
import com.welvozo.squishedpea.deli.timeslot.data.DeliTimeSlotRemoteDataSource;
import com.welvozo.squishedpea.deli.timeslot.data.DeliTimeSlotRemoteDataSource_Factory;
import com.welvozo.squishedpea.login.helper.User;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DeliTimeSlotSelectorRepository_Factory implements Factory<DeliTimeSlotSelectorRepository> {
  public final Provider<DeliTimeSlotRemoteDataSource> remoteDataSourceProvider;

  public final Provider<User> userProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public DeliTimeSlotSelectorRepository_Factory(
      DeliTimeSlotRemoteDataSource_Factory remoteDataSourceProvider, Provider<User> userProvider,
      DispatcherModule_ProvidesIoDispatcherFactory ioDispatcherProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.userProvider = userProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DeliTimeSlotSelectorRepository get() {
    // User is requested on every get call, between the data source and the dispatcher, so each
    // repository captures whatever User the provider returns at that moment.
    return new DeliTimeSlotSelectorRepository(remoteDataSourceProvider.get(), userProvider.get(), ioDispatcherProvider.get());
  }
}

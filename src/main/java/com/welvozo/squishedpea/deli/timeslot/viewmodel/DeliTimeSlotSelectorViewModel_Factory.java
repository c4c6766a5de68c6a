/*
 * Creates a DeliTimeSlotSelectorViewModel from a time-slot repository and the IO coroutine
 * dispatcher. The view model receives the dispatcher directly as well as the repository, and both
 * are resolved only when get runs.
 */
package com.welvozo.squishedpea.deli.timeslot.viewmodel;

import com.welvozo.squishedpea.application.di.DispatcherModule_ProvidesIoDispatcherFactory;
import com.welvozo.squishedpea.deli.timeslot.data.repository.DeliTimeSlotSelectorRepository;
import com.welvozo.squishedpea.deli.timeslot.data.repository.DeliTimeSlotSelectorRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DeliTimeSlotSelectorViewModel_Factory implements Factory<DeliTimeSlotSelectorViewModel> {
  public final Provider<DeliTimeSlotSelectorRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * The repository comes from a provider; the dispatcher from its generated factory.
   */
  public DeliTimeSlotSelectorViewModel_Factory(
      Provider<DeliTimeSlotSelectorRepository> repositoryProvider,
      DispatcherModule_ProvidesIoDispatcherFactory ioDispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DeliTimeSlotSelectorViewModel get() {
    // The repository is obtained before the dispatcher, and each get builds a new view model.
    // Because any Provider is accepted for the repository, which repository instance arrives here
    // depends on the provider passed to the constructor.
    return new DeliTimeSlotSelectorViewModel(repositoryProvider.get(), ioDispatcherProvider.get());
  }
}

/*
 * Builds an InAppReviewRepository on demand from two injected providers: one for the live shared
 * preferences and one for the IO coroutine dispatcher.
 */
package com.welvozo.squishedpea.inappreview.data;

import com.welvozo.squishedpea.application.di.DispatcherModule_ProvidesIoDispatcherFactory;
import com.welvozo.squishedpea.utils.sharedpreference.LiveSharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InAppReviewRepository_Factory implements Factory<InAppReviewRepository> {
  public final Provider<LiveSharedPreferences> preferencesProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * The dispatcher argument is typed as the dispatcher module's factory, which must itself be a
   * provider of CoroutineDispatcher because it is stored in that field.
   */
  public InAppReviewRepository_Factory(Provider<LiveSharedPreferences> preferencesProvider,
      DispatcherModule_ProvidesIoDispatcherFactory ioDispatcherProvider) {
    this.preferencesProvider = preferencesProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public InAppReviewRepository get() {
    // Nothing is cached, so each call makes a new repository and asks both providers again.
    return new InAppReviewRepository(preferencesProvider.get(), ioDispatcherProvider.get());
  }
}

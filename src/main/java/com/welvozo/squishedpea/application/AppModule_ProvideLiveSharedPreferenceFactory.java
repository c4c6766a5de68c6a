/*
 * Builds a LiveSharedPreferences from a SharedPreferences supplied by another provider. Each get()
 * first pulls preferences from preferencesProvider, then hands them with the held AppModule to the
 * static provideLiveSharedPreference, which calls the module and null-checks the result. The
 * preferences provider is resolved on every get(), never at construction, so the order is always
 * provider first, then module.
 */
package com.welvozo.squishedpea.application;

import android.content.SharedPreferences;

import com.welvozo.squishedpea.utils.sharedpreference.LiveSharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideLiveSharedPreferenceFactory implements Factory<LiveSharedPreferences> {
  private final AppModule module;

  // Kept as a Provider rather than a value so that each get() obtains its SharedPreferences at
  // call time.
  private final Provider<SharedPreferences> preferencesProvider;

  public AppModule_ProvideLiveSharedPreferenceFactory(AppModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LiveSharedPreferences get() {
    return provideLiveSharedPreference(module, preferencesProvider.get());
  }

  public static AppModule_ProvideLiveSharedPreferenceFactory create(AppModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new AppModule_ProvideLiveSharedPreferenceFactory(module, preferencesProvider);
  }

  // Wraps the given SharedPreferences through the module. Preconditions.checkNotNullFromProvides rejects a null wrapper
  // so that a null fails here and not later in an observer.
  public static LiveSharedPreferences provideLiveSharedPreference(AppModule instance,
      SharedPreferences preferences) {
    LiveSharedPreferences livePreferences = instance.provideLiveSharedPreference(preferences);
    Preconditions.checkNotNullFromProvides(livePreferences);
    return livePreferences;
  }
}

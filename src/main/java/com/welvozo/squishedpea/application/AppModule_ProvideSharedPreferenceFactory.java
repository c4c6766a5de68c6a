/*
 * Produces SharedPreferences from the Application: get() obtains the Application through
 * appProvider, then the static provideSharedPreference passes it to the held AppModule and
 * null-checks what comes back. Both the module and the provider are set once in the constructor.
 */
package com.welvozo.squishedpea.application;

import android.app.Application;
import android.content.SharedPreferences;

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
public final class AppModule_ProvideSharedPreferenceFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvideSharedPreferenceFactory(AppModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public SharedPreferences get() {
    // appProvider.get() is evaluated before the module call, so an exception while obtaining the
    // Application is thrown before the module is touched.
    return provideSharedPreference(module, appProvider.get());
  }

  public static AppModule_ProvideSharedPreferenceFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideSharedPreferenceFactory(module, appProvider);
  }

  // The module turns the Application into a SharedPreferences instance, and Preconditions.checkNotNullFromProvides
  // rejects a null result.
  public static SharedPreferences provideSharedPreference(AppModule instance, Application app) {
    SharedPreferences preferences = instance.provideSharedPreference(app);
    Preconditions.checkNotNullFromProvides(preferences);
    return preferences;
  }
}

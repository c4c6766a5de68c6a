/*
 * Supplies the Application object from an AppModule: get() passes the held module to
 * provideDaggerApplication, which asks the module, rejects null and returns the value. Nothing is
 * stored besides the module, so every get() repeats the module call.
 */
package com.welvozo.squishedpea.application;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideDaggerApplicationFactory implements Factory<Application> {
  // Set once in the constructor and used by every get() call on this factory.
  private final AppModule module;

  public AppModule_ProvideDaggerApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideDaggerApplication(module);
  }

  public static AppModule_ProvideDaggerApplicationFactory create(AppModule module) {
    return new AppModule_ProvideDaggerApplicationFactory(module);
  }

  // A null Application from the module is stopped by Preconditions.checkNotNullFromProvides, so consumers such as the
  // SharedPreferences factory never receive null.
  public static Application provideDaggerApplication(AppModule instance) {
    Application application = instance.provideDaggerApplication();
    Preconditions.checkNotNullFromProvides(application);
    return application;
  }
}

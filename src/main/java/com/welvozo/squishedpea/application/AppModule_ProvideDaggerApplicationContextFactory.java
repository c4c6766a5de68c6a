/*
 * Supplies a Context by delegating to an AppModule instance: get() forwards the stored module to
 * the static provideDaggerApplicationContext, which calls the module, checks the result for null
 * and returns it. No value is cached, so each get() asks the module again.
 */
package com.welvozo.squishedpea.application;

import android.content.Context;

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
public final class AppModule_ProvideDaggerApplicationContextFactory implements Factory<Context> {
  private final AppModule module;

  public AppModule_ProvideDaggerApplicationContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideDaggerApplicationContext(module);
  }

  // Builds a fresh factory on every call, each bound to the given module.
  public static AppModule_ProvideDaggerApplicationContextFactory create(AppModule module) {
    return new AppModule_ProvideDaggerApplicationContextFactory(module);
  }

  // Returns whatever Context the module gives, after Preconditions.checkNotNullFromProvides rejects null; whether it is
  // the application context is decided in AppModule.
  public static Context provideDaggerApplicationContext(AppModule instance) {
    Context context = instance.provideDaggerApplicationContext();
    Preconditions.checkNotNullFromProvides(context);
    return context;
  }
}

/*
 * Supplies the default CoroutineDispatcher from the DispatcherModule singleton. The factory keeps
 * no state, so create() hands out one shared instance held in InstanceHolder, and get() only
 * delegates to the static providesDefaultDispatcher.
 */
package com.welvozo.squishedpea.application.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DispatcherModule_ProvidesDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesDefaultDispatcher();
  }

  public static DispatcherModule_ProvidesDefaultDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // The dispatcher comes from DispatcherModule.INSTANCE on each call, and a null result fails in
  // Preconditions.checkNotNullFromProvides.
  public static CoroutineDispatcher providesDefaultDispatcher() {
    CoroutineDispatcher dispatcher = DispatcherModule.INSTANCE.providesDefaultDispatcher();
    Preconditions.checkNotNullFromProvides(dispatcher);
    return dispatcher;
  }

  // INSTANCE is created when this nested class is first initialized, which happens on the first
  // create() call, and JVM class initialization ensures that happens once.
  public static final class InstanceHolder {
    private static final DispatcherModule_ProvidesDefaultDispatcherFactory INSTANCE = new DispatcherModule_ProvidesDefaultDispatcherFactory();

    private InstanceHolder() {}
  }
}

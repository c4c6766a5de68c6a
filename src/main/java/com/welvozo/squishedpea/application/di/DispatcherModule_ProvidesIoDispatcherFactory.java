/*
 * Supplies the IO CoroutineDispatcher: get() and the static providesIoDispatcher both read it from
 * DispatcherModule.INSTANCE, with a null result rejected by
 * Preconditions.checkNotNullFromProvides. Since the factory has no fields, create() always returns
 * the single instance kept in InstanceHolder.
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
public final class DispatcherModule_ProvidesIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesIoDispatcher();
  }

  public static DispatcherModule_ProvidesIoDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // No caching here; each call asks the module again, so whether one dispatcher object is shared
  // is decided in DispatcherModule.
  public static CoroutineDispatcher providesIoDispatcher() {
    CoroutineDispatcher dispatcher = DispatcherModule.INSTANCE.providesIoDispatcher();
    Preconditions.checkNotNullFromProvides(dispatcher);
    return dispatcher;
  }

  public static final class InstanceHolder {
    private static final DispatcherModule_ProvidesIoDispatcherFactory INSTANCE = new DispatcherModule_ProvidesIoDispatcherFactory();

    private InstanceHolder() {}
  }
}

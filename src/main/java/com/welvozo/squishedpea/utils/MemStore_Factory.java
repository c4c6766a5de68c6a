/*
 * Dagger factory for MemStore, which needs no dependencies, so one shared factory serves all
 * callers while each get() still creates a fresh MemStore.
 */
package com.welvozo.squishedpea.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MemStore_Factory implements Factory<MemStore> {
  @Override
  public MemStore get() {
    return new MemStore();
  }

  public static MemStore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The holder class is initialized only when create() first touches it.
   */
  public static final class InstanceHolder {
    public static final MemStore_Factory INSTANCE = new MemStore_Factory();
  }
}

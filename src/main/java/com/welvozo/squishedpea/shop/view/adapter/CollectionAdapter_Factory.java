/*
 * Supplies Dagger with CollectionAdapter instances on request. The adapter needs no dependencies,
 * so the factory holds no providers or state.
 */
package com.welvozo.squishedpea.shop.view.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A {@link Factory} for {@link CollectionAdapter}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CollectionAdapter_Factory implements Factory<CollectionAdapter> {
  @Override
  public CollectionAdapter get() {
    // Calls the no-argument constructor every time, so each get() returns a separate adapter
    // rather than a shared one.
    return new CollectionAdapter();
  }

  public static final class InstanceHolder {
  }
}

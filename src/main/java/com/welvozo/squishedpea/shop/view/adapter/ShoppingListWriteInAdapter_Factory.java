/*
 * Supplies Dagger with ShoppingListWriteInAdapter instances. There are no dependencies to resolve,
 * so the factory keeps no fields or state.
 */
package com.welvozo.squishedpea.shop.view.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A {@link Factory} for {@link ShoppingListWriteInAdapter}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShoppingListWriteInAdapter_Factory implements Factory<ShoppingListWriteInAdapter> {
  @Override
  public ShoppingListWriteInAdapter get() {
    // Each call builds a fresh adapter, so two callers never receive the same object.
    return new ShoppingListWriteInAdapter();
  }

  public static final class InstanceHolder {
  }
}

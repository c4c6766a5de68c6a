/*
 * Supplies Dagger with ShopAdapter instances. The adapter takes no dependencies, so get() simply
 * calls its no-argument constructor and returns a new object on each call.
 */
package com.welvozo.squishedpea.shop.view.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A {@link Factory} for {@link ShopAdapter}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShopAdapter_Factory implements Factory<ShopAdapter> {
  @Override
  public ShopAdapter get() {
    return new ShopAdapter();
  }

  public static final class InstanceHolder {
  }
}

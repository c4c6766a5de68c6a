/*
 * Hands Dagger a new FlyBuyCarColorAdapter on every get() call through its no-argument
 * constructor; the factory has no fields, so calls share no state.
 */
package com.welvozo.squishedpea.listing.view.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FlyBuyCarColorAdapter_Factory implements Factory<FlyBuyCarColorAdapter> {
  @Override
  public FlyBuyCarColorAdapter get() {
    return new FlyBuyCarColorAdapter();
  }

  public static final class InstanceHolder {
  }
}

/*
 * Hands Dagger a new PDPNutritionCardAdapter on each get() call through its no-argument
 * constructor; no instance is cached, so two calls give two distinct adapters.
 */
package com.welvozo.squishedpea.listing.view.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PDPNutritionCardAdapter_Factory implements Factory<PDPNutritionCardAdapter> {
  @Override
  public PDPNutritionCardAdapter get() {
    return new PDPNutritionCardAdapter();
  }

  public static final class InstanceHolder {
  }
}

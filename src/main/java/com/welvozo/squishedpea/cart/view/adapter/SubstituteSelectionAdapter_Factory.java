/*
 * Dagger factory for SubstituteSelectionAdapter with no dependencies: each get call returns a
 * newly constructed adapter, never a cached one.
 */
package com.welvozo.squishedpea.cart.view.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubstituteSelectionAdapter_Factory implements Factory<SubstituteSelectionAdapter> {
  @Override
  public SubstituteSelectionAdapter get() {
    return new SubstituteSelectionAdapter();
  }

  public static final class InstanceHolder {
  }
}

/*
 * Supplies SpecialOffersAdapter instances through Dagger's Factory interface and injects no
 * dependencies.
 */
package com.welvozo.squishedpea.rewards.view.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SpecialOffersAdapter_Factory implements Factory<SpecialOffersAdapter> {
  @Override
  public SpecialOffersAdapter get() {
    // Every call creates a fresh adapter with the no-argument constructor, and nothing is held
    // between calls.
    return new SpecialOffersAdapter();
  }

  public static final class InstanceHolder {
  }
}

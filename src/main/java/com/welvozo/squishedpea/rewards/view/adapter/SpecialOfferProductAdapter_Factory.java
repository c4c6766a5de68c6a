/*
 * Exposes SpecialOfferProductAdapter through Dagger's Factory interface for a dependency graph.
 * The class has no fields and no providers.
 */
package com.welvozo.squishedpea.rewards.view.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SpecialOfferProductAdapter_Factory implements Factory<SpecialOfferProductAdapter> {
  @Override
  public SpecialOfferProductAdapter get() {
    throw null;
  }
}

/*
 * Exposes BonusOfferDetailsQualifyingAdapter through Dagger's Factory interface so that a
 * dependency graph can request it. The class holds no fields or providers.
 */
package com.welvozo.squishedpea.rewards.view.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BonusOfferDetailsQualifyingAdapter_Factory implements Factory<BonusOfferDetailsQualifyingAdapter> {
  @Override
  public BonusOfferDetailsQualifyingAdapter get() {
    throw null;
  }
}

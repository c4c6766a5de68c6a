/*
 * Declared as the Dagger factory for WeeklyAdsDetailsQualifyingAdapter; it owns no providers or
 * state, so get() draws nothing from the graph to build with.
 */
package com.welvozo.squishedpea.save.view.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WeeklyAdsDetailsQualifyingAdapter_Factory implements Factory<WeeklyAdsDetailsQualifyingAdapter> {
  @Override
  public WeeklyAdsDetailsQualifyingAdapter get() {
    // Always throws a NullPointerException.
    throw null;
  }
}

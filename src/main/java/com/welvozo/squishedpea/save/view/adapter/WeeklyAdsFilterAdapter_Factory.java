/*
 * Dagger factory for WeeklyAdsFilterAdapter needing no dependencies; get() runs the no-argument
 * constructor and caches nothing, so every call hands back a new adapter.
 */
package com.welvozo.squishedpea.save.view.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WeeklyAdsFilterAdapter_Factory implements Factory<WeeklyAdsFilterAdapter> {
  @Override
  public WeeklyAdsFilterAdapter get() {
    return new WeeklyAdsFilterAdapter();
  }

  public static final class InstanceHolder {
  }
}

/*
 * Creates WeeklyAdRecentlySearchAdapter for Dagger with no dependencies: get() uses the
 * no-argument constructor and holds no reference, so each call returns a separate new adapter.
 */
package com.welvozo.squishedpea.save.view.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WeeklyAdRecentlySearchAdapter_Factory implements Factory<WeeklyAdRecentlySearchAdapter> {
  @Override
  public WeeklyAdRecentlySearchAdapter get() {
    return new WeeklyAdRecentlySearchAdapter();
  }

  public static final class InstanceHolder {
  }
}

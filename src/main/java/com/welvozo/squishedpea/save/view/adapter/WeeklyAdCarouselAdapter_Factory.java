/*
 * Produces WeeklyAdCarouselAdapter for Dagger without any dependencies: get() invokes the
 * no-argument constructor and keeps no instance, so every call creates a new adapter.
 */
package com.welvozo.squishedpea.save.view.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WeeklyAdCarouselAdapter_Factory implements Factory<WeeklyAdCarouselAdapter> {
  @Override
  public WeeklyAdCarouselAdapter get() {
    return new WeeklyAdCarouselAdapter();
  }

  public static final class InstanceHolder {
  }
}

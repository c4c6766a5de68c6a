/*
 * Dagger factory for the item adapter. It has no dependencies and returns a newly constructed
 * adapter on each get().
 */
package com.welvozo.squishedpea.timeslot.view.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TimeSlotSelectorItemAdapter_Factory implements Factory<TimeSlotSelectorItemAdapter> {
  @Override
    public final TimeSlotSelectorItemAdapter get() {
    return new TimeSlotSelectorItemAdapter();
  }

  public static final class InstanceHolder {
  }
}

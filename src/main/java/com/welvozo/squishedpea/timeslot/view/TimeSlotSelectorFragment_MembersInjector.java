/*
 * Members injector for the time slot selector fragment; injectMembers makes no change to the
 * instance.
 */
package com.welvozo.squishedpea.timeslot.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class TimeSlotSelectorFragment_MembersInjector implements MembersInjector<TimeSlotSelectorFragment> {
  @Override
  public void injectMembers(TimeSlotSelectorFragment instance) {
  }

}

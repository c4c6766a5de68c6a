/*
 * Member injection for DeliTimeSlotSelectorFragment is empty: injectMembers does no work and never
 * dereferences the instance, so even null is accepted.
 */
package com.welvozo.squishedpea.deli.timeslot.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class DeliTimeSlotSelectorFragment_MembersInjector implements MembersInjector<DeliTimeSlotSelectorFragment> {

  @Override
  public void injectMembers(DeliTimeSlotSelectorFragment instance) {
  }
}

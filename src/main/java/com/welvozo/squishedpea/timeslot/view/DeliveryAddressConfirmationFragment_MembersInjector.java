/*
 * Members injector for the delivery address confirmation fragment; injectMembers leaves the
 * instance untouched.
 */
package com.welvozo.squishedpea.timeslot.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class DeliveryAddressConfirmationFragment_MembersInjector implements MembersInjector<DeliveryAddressConfirmationFragment> {
  @Override
  public void injectMembers(DeliveryAddressConfirmationFragment instance) {
  }

}

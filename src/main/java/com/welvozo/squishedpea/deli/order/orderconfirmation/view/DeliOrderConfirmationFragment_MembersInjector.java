/*
 * Member injector for DeliOrderConfirmationFragment whose injectMembers does nothing, so no fields
 * of the fragment are set through it.
 */
package com.welvozo.squishedpea.deli.order.orderconfirmation.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class DeliOrderConfirmationFragment_MembersInjector
    implements MembersInjector<DeliOrderConfirmationFragment> {
  @Override
  public void injectMembers(DeliOrderConfirmationFragment instance) {
  }
}

/*
 * Member injector for DeliPastOrderItemListFragment whose injectMembers leaves the instance
 * untouched, so no fields are set through it.
 */
package com.welvozo.squishedpea.deli.pastOrder.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class DeliPastOrderItemListFragment_MembersInjector implements MembersInjector<DeliPastOrderItemListFragment> {
  @Override
  public void injectMembers(DeliPastOrderItemListFragment instance) {
  }
}

/*
 * Dagger members injector for CheckoutSummaryFragment whose injectMembers performs no assignments,
 * leaving any instance it gets as it was.
 */
package com.welvozo.squishedpea.checkout.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CheckoutSummaryFragment_MembersInjector implements MembersInjector<CheckoutSummaryFragment> {
  @Override
  public void injectMembers(CheckoutSummaryFragment instance) {
  }
}

/*
 * Dagger members injector for CheckoutPaymentFragment; injectMembers is empty, so the passed
 * fragment is left exactly as it was.
 */
package com.welvozo.squishedpea.checkout.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CheckoutPaymentFragment_MembersInjector implements MembersInjector<CheckoutPaymentFragment> {
  @Override
  public void injectMembers(CheckoutPaymentFragment instance) {
  }
}

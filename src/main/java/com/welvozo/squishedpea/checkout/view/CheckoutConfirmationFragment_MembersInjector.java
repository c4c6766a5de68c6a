/*
 * Dagger members injector for CheckoutConfirmationFragment; injectMembers has an empty body, so it
 * assigns nothing on the instance.
 */
package com.welvozo.squishedpea.checkout.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CheckoutConfirmationFragment_MembersInjector implements MembersInjector<CheckoutConfirmationFragment> {
  @Override
  public void injectMembers(CheckoutConfirmationFragment instance) {
  }
}

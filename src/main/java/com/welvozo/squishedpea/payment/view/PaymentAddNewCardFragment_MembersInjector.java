/*
 * Members injector for PaymentAddNewCardFragment. Its injectMembers body is empty, so no
 * dependencies are written into the fragment.
 */
package com.welvozo.squishedpea.payment.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PaymentAddNewCardFragment_MembersInjector implements MembersInjector<PaymentAddNewCardFragment> {
  @Override
  public void injectMembers(PaymentAddNewCardFragment instance) {
  }
}

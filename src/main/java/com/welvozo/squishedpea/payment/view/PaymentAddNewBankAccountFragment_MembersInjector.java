/*
 * Satisfies Dagger's MembersInjector contract for PaymentAddNewBankAccountFragment, but
 * injectMembers is empty, so calling it sets no fields on the instance.
 */
package com.welvozo.squishedpea.payment.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PaymentAddNewBankAccountFragment_MembersInjector implements MembersInjector<PaymentAddNewBankAccountFragment> {
  @Override
  public void injectMembers(PaymentAddNewBankAccountFragment instance) {
  }
}

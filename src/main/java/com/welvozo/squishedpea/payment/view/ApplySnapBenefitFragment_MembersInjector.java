/*
 * Dagger members injector for ApplySnapBenefitFragment. Its injectMembers body is empty, so the
 * fragment receives no field or method injection.
 */
package com.welvozo.squishedpea.payment.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ApplySnapBenefitFragment_MembersInjector implements MembersInjector<ApplySnapBenefitFragment> {
  @Override
  public void injectMembers(ApplySnapBenefitFragment instance) {
  }
}

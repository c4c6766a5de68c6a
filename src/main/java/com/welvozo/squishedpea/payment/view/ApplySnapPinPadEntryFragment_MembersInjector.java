/*
 * Dagger members injector for ApplySnapPinPadEntryFragment whose injectMembers does nothing,
 * leaving the passed fragment exactly as it was.
 */
package com.welvozo.squishedpea.payment.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ApplySnapPinPadEntryFragment_MembersInjector implements MembersInjector<ApplySnapPinPadEntryFragment> {
  @Override
  public void injectMembers(ApplySnapPinPadEntryFragment instance) {
  }
}

/*
 * Dagger members injector for SubstituteSelectionDialogFragment; injectMembers has an empty body
 * and does nothing to the instance it receives.
 */
package com.welvozo.squishedpea.cart.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SubstituteSelectionDialogFragment_MembersInjector implements MembersInjector<SubstituteSelectionDialogFragment> {
  @Override
  public void injectMembers(SubstituteSelectionDialogFragment instance) {
  }
}

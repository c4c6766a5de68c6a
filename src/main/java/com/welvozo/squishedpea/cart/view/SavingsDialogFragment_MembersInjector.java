/*
 * Dagger members injector for SavingsDialogFragment; its injectMembers writes no fields, so the
 * passed instance is unchanged.
 */
package com.welvozo.squishedpea.cart.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SavingsDialogFragment_MembersInjector implements MembersInjector<SavingsDialogFragment> {
  @Override
  public void injectMembers(SavingsDialogFragment instance) {
  }
}

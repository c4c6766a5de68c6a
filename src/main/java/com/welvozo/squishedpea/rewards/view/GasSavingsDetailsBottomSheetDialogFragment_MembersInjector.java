/*
 * Dagger member injector for GasSavingsDetailsBottomSheetDialogFragment that sets no members on
 * the dialog.
 */
package com.welvozo.squishedpea.rewards.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class GasSavingsDetailsBottomSheetDialogFragment_MembersInjector implements MembersInjector<GasSavingsDetailsBottomSheetDialogFragment> {
  /**
   * The method is empty, so the given bottom sheet is left exactly as it was received.
   */
  @Override
  public void injectMembers(GasSavingsDetailsBottomSheetDialogFragment instance) {
  }
}

/*
 * Supplies BmsmBottomSheetDialogFragment objects to Dagger: each get() call builds a new fragment
 * with its no-argument constructor, and the factory keeps no state between calls.
 */
package com.welvozo.squishedpea.listing.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BmsmBottomSheetDialogFragment_Factory implements Factory<BmsmBottomSheetDialogFragment> {
  @Override
  public BmsmBottomSheetDialogFragment get() {
    return new BmsmBottomSheetDialogFragment();
  }

  public static final class InstanceHolder {
  }
}

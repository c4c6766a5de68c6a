/*
 * Dagger factory that creates ItemNotEligibleBottomSheetDialogFragment through its no-argument
 * constructor and needs no providers.
 */
package com.welvozo.squishedpea.rewards.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class ItemNotEligibleBottomSheetDialogFragment_Factory implements Factory<ItemNotEligibleBottomSheetDialogFragment> {
  @Override
  public ItemNotEligibleBottomSheetDialogFragment get() {
    // A new dialog fragment is created on every call, and nothing is cached.
    return new ItemNotEligibleBottomSheetDialogFragment();
  }

  public static final class InstanceHolder {
  }
}

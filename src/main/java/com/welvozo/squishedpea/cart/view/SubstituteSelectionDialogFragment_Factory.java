/*
 * Declares the Dagger factory for SubstituteSelectionDialogFragment; it holds no providers, so get
 * needs no dependencies to build the fragment.
 */
package com.welvozo.squishedpea.cart.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubstituteSelectionDialogFragment_Factory implements Factory<SubstituteSelectionDialogFragment> {
  @Override
  public SubstituteSelectionDialogFragment get() {
    new SubstituteSelectionDialogFragment();
    throw null;
  }
}

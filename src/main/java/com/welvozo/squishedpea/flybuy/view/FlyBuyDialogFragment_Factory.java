/*
 * Implements Dagger's Factory contract for FlyBuyDialogFragment; it holds no providers, so nothing
 * is passed into the fragment's no-argument constructor.
 */
package com.welvozo.squishedpea.flybuy.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FlyBuyDialogFragment_Factory implements Factory<FlyBuyDialogFragment> {
  @Override
  public FlyBuyDialogFragment get() {
    new FlyBuyDialogFragment();
    throw null;
  }
}

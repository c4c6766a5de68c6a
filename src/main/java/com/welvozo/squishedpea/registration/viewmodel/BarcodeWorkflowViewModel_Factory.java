/*
 * Declares a Dagger factory type for BarcodeWorkflowViewModel that holds no providers and whose
 * get takes no dependencies from any source.
 */
package com.welvozo.squishedpea.registration.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BarcodeWorkflowViewModel_Factory implements Factory<BarcodeWorkflowViewModel> {
  @Override
  public final BarcodeWorkflowViewModel get() {
    throw null;
  }
}

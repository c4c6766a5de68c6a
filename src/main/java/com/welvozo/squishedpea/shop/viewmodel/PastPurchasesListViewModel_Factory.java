/*
 * Declares, through Dagger's Factory interface, the get method that Dagger calls for a
 * PastPurchasesListViewModel; the factory takes no providers and holds no state.
 */
package com.welvozo.squishedpea.shop.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PastPurchasesListViewModel_Factory implements Factory<PastPurchasesListViewModel> {
  @Override
  public PastPurchasesListViewModel get() {
    throw null;
  }
}

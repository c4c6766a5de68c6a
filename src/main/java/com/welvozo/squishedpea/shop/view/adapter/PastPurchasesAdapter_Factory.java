/*
 * Declares, through Dagger's Factory interface, the get method that Dagger calls when a
 * PastPurchasesAdapter is requested; the factory keeps no providers or state.
 */
package com.welvozo.squishedpea.shop.view.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PastPurchasesAdapter_Factory implements Factory<PastPurchasesAdapter> {
  @Override
  public PastPurchasesAdapter get() {
    throw null;
  }
}

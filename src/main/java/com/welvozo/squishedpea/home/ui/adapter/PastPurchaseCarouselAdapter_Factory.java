/*
 * Implements Dagger's Factory contract for PastPurchaseCarouselAdapter without holding any
 * providers, so it has no state shared between get calls.
 */
package com.welvozo.squishedpea.home.ui.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PastPurchaseCarouselAdapter_Factory implements Factory<PastPurchaseCarouselAdapter> {
  @Override
  public PastPurchaseCarouselAdapter get() {
    throw null;
  }
}

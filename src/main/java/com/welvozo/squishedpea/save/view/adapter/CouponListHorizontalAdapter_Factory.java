/*
 * Declared as the Dagger factory for CouponListHorizontalAdapter; it holds no fields or providers,
 * so get() receives nothing from the graph to build with.
 */
package com.welvozo.squishedpea.save.view.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CouponListHorizontalAdapter_Factory implements Factory<CouponListHorizontalAdapter> {
  @Override
  public CouponListHorizontalAdapter get() {
    // Always throws a NullPointerException.
    throw null;
  }
}

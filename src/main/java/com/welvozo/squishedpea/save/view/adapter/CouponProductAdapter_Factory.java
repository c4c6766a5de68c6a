/*
 * Registers CouponProductAdapter with Dagger as a factory that holds no providers, so get() has no
 * injected values to pass on.
 */
package com.welvozo.squishedpea.save.view.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CouponProductAdapter_Factory implements Factory<CouponProductAdapter> {
  @Override
  public CouponProductAdapter get() {
    // Always throws a NullPointerException.
    throw null;
  }
}

/*
 * Dagger factory for FacetsCouponAdapter with no injected dependencies; get() runs the no-argument
 * constructor and caches nothing, so each call returns a fresh adapter.
 */
package com.welvozo.squishedpea.save.view.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FacetsCouponAdapter_Factory implements Factory<FacetsCouponAdapter> {
  @Override
  public FacetsCouponAdapter get() {
    return new FacetsCouponAdapter();
  }

  public static final class InstanceHolder {
  }
}

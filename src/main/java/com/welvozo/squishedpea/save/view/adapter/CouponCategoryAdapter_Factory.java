/*
 * Dagger factory for CouponCategoryAdapter that needs no dependencies; get() calls the no-argument
 * constructor, so every call yields a new, separate adapter.
 */
package com.welvozo.squishedpea.save.view.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CouponCategoryAdapter_Factory implements Factory<CouponCategoryAdapter> {
  @Override
  public CouponCategoryAdapter get() {
    return new CouponCategoryAdapter();
  }

  public static final class InstanceHolder {
  }
}

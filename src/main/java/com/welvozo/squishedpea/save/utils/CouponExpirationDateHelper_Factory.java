/*
 * Dagger factory for CouponExpirationDateHelper that has no inputs, so create always returns the
 * single shared factory held by InstanceHolder, and get constructs a new helper on each call.
 */
package com.welvozo.squishedpea.save.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CouponExpirationDateHelper_Factory implements Factory<CouponExpirationDateHelper> {
  @Override
  public final CouponExpirationDateHelper get() {
    return new CouponExpirationDateHelper();
  }

  public static CouponExpirationDateHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final CouponExpirationDateHelper_Factory INSTANCE = new CouponExpirationDateHelper_Factory();
  }
}

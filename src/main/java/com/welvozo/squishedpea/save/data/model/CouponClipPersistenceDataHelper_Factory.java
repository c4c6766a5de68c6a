/*
 * Dagger factory for CouponClipPersistenceDataHelper, which needs no dependencies, so one factory
 * object is shared through a holder class while get still builds a new helper on every call.
 */
package com.welvozo.squishedpea.save.data.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CouponClipPersistenceDataHelper_Factory implements Factory<CouponClipPersistenceDataHelper> {
  @Override
  public final CouponClipPersistenceDataHelper get() {
    return new CouponClipPersistenceDataHelper();
  }

  public static CouponClipPersistenceDataHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The holder class delays creating INSTANCE until create first reads it.
   */
  public static final class InstanceHolder {
    public static final CouponClipPersistenceDataHelper_Factory INSTANCE = new CouponClipPersistenceDataHelper_Factory();
  }
}

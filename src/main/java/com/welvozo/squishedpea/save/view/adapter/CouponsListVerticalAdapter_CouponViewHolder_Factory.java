/*
 * Dagger factory for the CouponViewHolder type nested in CouponsListVerticalAdapter; it keeps no
 * fields or providers, so get() takes nothing from the dependency graph.
 */
package com.welvozo.squishedpea.save.view.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CouponsListVerticalAdapter_CouponViewHolder_Factory implements Factory<CouponsListVerticalAdapter.CouponViewHolder> {
  @Override
  public CouponsListVerticalAdapter.CouponViewHolder get() {
    // Always throws a NullPointerException.
    throw null;
  }
}

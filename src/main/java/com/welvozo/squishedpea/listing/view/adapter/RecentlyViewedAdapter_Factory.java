/*
 * Hands Dagger a new RecentlyViewedAdapter on every get() call through its no-argument
 * constructor; the factory has no fields, so calls share no state.
 */
package com.welvozo.squishedpea.listing.view.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecentlyViewedAdapter_Factory implements Factory<RecentlyViewedAdapter> {
  @Override
  public RecentlyViewedAdapter get() {
    return new RecentlyViewedAdapter();
  }

  public static final class InstanceHolder {
  }
}

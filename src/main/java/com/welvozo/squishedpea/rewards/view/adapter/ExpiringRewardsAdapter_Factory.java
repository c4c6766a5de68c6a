/*
 * Supplies ExpiringRewardsAdapter instances through Dagger's Factory interface and takes no
 * injected dependencies.
 */
package com.welvozo.squishedpea.rewards.view.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExpiringRewardsAdapter_Factory implements Factory<ExpiringRewardsAdapter> {
  @Override
  public ExpiringRewardsAdapter get() {
    // Each call constructs a separate adapter with its no-argument constructor, so callers never
    // share one instance through this factory.
    return new ExpiringRewardsAdapter();
  }

  public static final class InstanceHolder {
  }
}

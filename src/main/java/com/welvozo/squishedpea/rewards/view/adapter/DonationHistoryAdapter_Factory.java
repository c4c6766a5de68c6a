/*
 * Supplies DonationHistoryAdapter instances through Dagger's Factory interface and has no
 * dependencies to inject.
 */
package com.welvozo.squishedpea.rewards.view.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DonationHistoryAdapter_Factory implements Factory<DonationHistoryAdapter> {
  @Override
  public DonationHistoryAdapter get() {
    // Every get() call builds a new adapter, and nothing is cached in this class.
    return new DonationHistoryAdapter();
  }

  public static final class InstanceHolder {
  }
}

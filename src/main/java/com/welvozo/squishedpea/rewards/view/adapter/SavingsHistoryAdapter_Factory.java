/*
 * Supplies SavingsHistoryAdapter instances through Dagger's Factory interface and needs no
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
public final class SavingsHistoryAdapter_Factory implements Factory<SavingsHistoryAdapter> {
  @Override
  public SavingsHistoryAdapter get() {
    // A new adapter is returned on each get() call, and no instance is kept between calls.
    return new SavingsHistoryAdapter();
  }

  public static final class InstanceHolder {
  }
}

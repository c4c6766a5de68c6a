/*
 * Exposes the nested SavingsHistoryAdapter.SavingsHistoryItemViewHolder type through Dagger's
 * Factory interface so a dependency graph can request it. The class keeps no fields or providers.
 */
package com.welvozo.squishedpea.rewards.view.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavingsHistoryAdapter_SavingsHistoryItemViewHolder_Factory implements Factory<SavingsHistoryAdapter.SavingsHistoryItemViewHolder> {
  @Override
  public SavingsHistoryAdapter.SavingsHistoryItemViewHolder get() {
    throw null;
  }
}

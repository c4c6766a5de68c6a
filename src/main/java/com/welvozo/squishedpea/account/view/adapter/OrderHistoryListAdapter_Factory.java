/*
 * Dagger factory that needs no dependencies and creates a new OrderHistoryListAdapter on every get
 * call; the nested InstanceHolder class declares no members.
 */
package com.welvozo.squishedpea.account.view.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata({
})
@ScopeMetadata
public final class OrderHistoryListAdapter_Factory implements Factory<OrderHistoryListAdapter> {
  @Override
  public OrderHistoryListAdapter get() {
    return new OrderHistoryListAdapter();
  }

  public static final class InstanceHolder {
  }
}

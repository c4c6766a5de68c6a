/*
 * Dagger factory for WeeklyAdItemsAdapter that takes no dependencies; get() calls the no-argument
 * constructor and stores nothing, so repeated calls give distinct adapters.
 */
package com.welvozo.squishedpea.save.view.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WeeklyAdItemsAdapter_Factory implements Factory<WeeklyAdItemsAdapter> {
  @Override
  public WeeklyAdItemsAdapter get() {
    return new WeeklyAdItemsAdapter();
  }

  public static final class InstanceHolder {
  }
}

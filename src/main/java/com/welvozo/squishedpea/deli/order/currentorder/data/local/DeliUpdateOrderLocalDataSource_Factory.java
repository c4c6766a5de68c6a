/*
 * Supplies DeliUpdateOrderLocalDataSource objects to the Dagger graph, each constructed with the
 * SharedPreferences returned by the injected provider.
 */
package com.welvozo.squishedpea.deli.order.currentorder.data.local;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeliUpdateOrderLocalDataSource_Factory implements Factory<DeliUpdateOrderLocalDataSource> {
  public final Provider<SharedPreferences> preferencesProvider;

  public DeliUpdateOrderLocalDataSource_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DeliUpdateOrderLocalDataSource get() {
    // Every call makes a new data source; the preferences are fetched at this point rather than
    // when the factory was created.
    return new DeliUpdateOrderLocalDataSource(preferencesProvider.get());
  }
}

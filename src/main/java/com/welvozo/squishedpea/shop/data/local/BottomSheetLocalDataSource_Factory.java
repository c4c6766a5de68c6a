/*
 * Dagger factory that wraps SharedPreferences from the injected provider in a new
 * BottomSheetLocalDataSource each time get is called.
 */
package com.welvozo.squishedpea.shop.data.local;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class BottomSheetLocalDataSource_Factory implements Factory<BottomSheetLocalDataSource> {
  public final Provider<SharedPreferences> preferencesProvider;

  public BottomSheetLocalDataSource_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public BottomSheetLocalDataSource get() {
    // A fresh data source comes back on every call, and whether they share one preferences object
    // depends on how its provider is scoped.
    return new BottomSheetLocalDataSource(preferencesProvider.get());
  }
}

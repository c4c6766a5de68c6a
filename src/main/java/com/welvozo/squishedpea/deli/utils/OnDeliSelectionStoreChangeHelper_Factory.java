/*
 * Builds OnDeliSelectionStoreChangeHelper instances for Dagger from three providers: an
 * ApolloClient, the LocalDatabase and SharedPreferences. The providers are stored at construction
 * and only read inside get, so each get call resolves all three anew and passes them in that order
 * to a freshly created helper.
 */
package com.welvozo.squishedpea.deli.utils;

import android.content.SharedPreferences;

import com.apollographql.apollo.ApolloClient;
import com.welvozo.squishedpea.application.database.local.LocalDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnDeliSelectionStoreChangeHelper_Factory implements Factory<OnDeliSelectionStoreChangeHelper> {
  public final Provider<ApolloClient> clientProvider;

  public final Provider<LocalDatabase> databaseProvider;

  public final Provider<SharedPreferences> preferencesProvider;

  public OnDeliSelectionStoreChangeHelper_Factory(Provider<ApolloClient> clientProvider,
      Provider<LocalDatabase> databaseProvider, Provider<SharedPreferences> preferencesProvider) {
    this.clientProvider = clientProvider;
    this.databaseProvider = databaseProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public OnDeliSelectionStoreChangeHelper get() {
    // No helper is cached here; whether the same client, database or preferences come back on
    // later calls depends on each provider's own scoping.
    return new OnDeliSelectionStoreChangeHelper(clientProvider.get(), databaseProvider.get(), preferencesProvider.get());
  }
}

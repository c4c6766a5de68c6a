/*
 * Supplies Dagger with CouponSearchLocalDataSource instances: each get call asks the stored
 * provider for a LocalDatabase and wraps it in a new data source.
 */
package com.welvozo.squishedpea.save.data.datasource.local;

import com.welvozo.squishedpea.application.database.local.LocalDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CouponSearchLocalDataSource_Factory implements Factory<CouponSearchLocalDataSource> {
  public final Provider<LocalDatabase> databaseProvider;

  public CouponSearchLocalDataSource_Factory(Provider<LocalDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public final CouponSearchLocalDataSource get() {
    // The database is fetched on every call, so whether data sources share one database depends on
    // how the provider is scoped.
    return new CouponSearchLocalDataSource(databaseProvider.get());
  }
}

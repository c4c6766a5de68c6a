/*
 * Supplies Dagger with WeeklyAdSearchLocalDataSource instances by taking a LocalDatabase from the
 * held provider and passing it to the data source constructor.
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
public final class WeeklyAdSearchLocalDataSource_Factory implements Factory<WeeklyAdSearchLocalDataSource> {
  public final Provider<LocalDatabase> databaseProvider;

  public WeeklyAdSearchLocalDataSource_Factory(Provider<LocalDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public final WeeklyAdSearchLocalDataSource get() {
    // Nothing is cached here: two get calls return two distinct data sources, even when the
    // provider hands back the same database.
    return new WeeklyAdSearchLocalDataSource(databaseProvider.get());
  }
}

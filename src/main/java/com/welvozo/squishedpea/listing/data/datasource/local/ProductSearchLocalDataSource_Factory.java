/*
 * Supplies ProductSearchLocalDataSource instances that wrap the app's LocalDatabase. Each get call
 * reads the database from its provider and returns a new data source; this factory caches nothing.
 */
package com.welvozo.squishedpea.listing.data.datasource.local;

import com.welvozo.squishedpea.application.database.local.LocalDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductSearchLocalDataSource_Factory implements Factory<ProductSearchLocalDataSource> {
  public final Provider<LocalDatabase> databaseProvider;

  public ProductSearchLocalDataSource_Factory(Provider<LocalDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ProductSearchLocalDataSource get() {
    return new ProductSearchLocalDataSource(databaseProvider.get());
  }
}

/*
 * Supplies ProductDetailLocalDataSource instances that wrap the app's LocalDatabase. Each get call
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
public final class ProductDetailLocalDataSource_Factory implements Factory<ProductDetailLocalDataSource> {
  public final Provider<LocalDatabase> databaseProvider;

  public ProductDetailLocalDataSource_Factory(Provider<LocalDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ProductDetailLocalDataSource get() {
    return new ProductDetailLocalDataSource(databaseProvider.get());
  }
}

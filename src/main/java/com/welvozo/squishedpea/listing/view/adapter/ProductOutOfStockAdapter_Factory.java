/*
 * Registers a Dagger Factory for ProductOutOfStockAdapter; its ScopeMetadata and QualifierMetadata
 * annotations carry no arguments, so they name no scope or qualifier.
 */
package com.welvozo.squishedpea.listing.view.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductOutOfStockAdapter_Factory implements Factory<ProductOutOfStockAdapter> {
  @Override
  public ProductOutOfStockAdapter get() {
    throw null;
  }
}

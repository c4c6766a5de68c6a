/*
 * Registers a Dagger Factory for BmsmDetailProductAdapter; its ScopeMetadata and QualifierMetadata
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
public final class BmsmDetailProductAdapter_Factory implements Factory<BmsmDetailProductAdapter> {
  @Override
  public BmsmDetailProductAdapter get() {
    throw null;
  }
}

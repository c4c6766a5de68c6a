/*
 * Dagger factory for ProductListViewModel that keeps no providers, so it is created through the
 * implicit no-argument constructor.
 */
package com.welvozo.squishedpea.listing.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductListViewModel_Factory implements Factory<ProductListViewModel> {
  @Override
  public ProductListViewModel get() {
    throw null;
  }
}

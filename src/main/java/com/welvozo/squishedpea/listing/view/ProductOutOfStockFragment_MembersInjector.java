/*
 * Gives Dagger a MembersInjector for ProductOutOfStockFragment; injectMembers has an empty body,
 * so injection leaves every field of the fragment unchanged.
 */
package com.welvozo.squishedpea.listing.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ProductOutOfStockFragment_MembersInjector implements MembersInjector<ProductOutOfStockFragment> {

  @Override
  public void injectMembers(ProductOutOfStockFragment instance) {
  }
}

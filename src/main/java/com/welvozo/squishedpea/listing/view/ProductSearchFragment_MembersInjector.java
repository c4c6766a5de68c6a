/*
 * Gives Dagger a MembersInjector for ProductSearchFragment whose injectMembers sets no fields, so
 * calling it leaves the fragment unchanged.
 */
package com.welvozo.squishedpea.listing.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ProductSearchFragment_MembersInjector implements MembersInjector<ProductSearchFragment> {

  @Override
  public void injectMembers(ProductSearchFragment instance) {
  }
}

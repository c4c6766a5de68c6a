/*
 * Gives Dagger a MembersInjector for ProductDetailFragment whose injectMembers sets no fields, so
 * calling it leaves the fragment untouched.
 */
package com.welvozo.squishedpea.listing.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ProductDetailFragment_MembersInjector implements MembersInjector<ProductDetailFragment> {

  @Override
  public void injectMembers(ProductDetailFragment instance) {
  }
}

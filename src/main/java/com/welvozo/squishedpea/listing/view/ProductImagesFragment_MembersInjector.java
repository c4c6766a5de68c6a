/*
 * Gives Dagger a MembersInjector for ProductImagesFragment whose injectMembers assigns nothing, so
 * calling it has no effect on the fragment.
 */
package com.welvozo.squishedpea.listing.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ProductImagesFragment_MembersInjector implements MembersInjector<ProductImagesFragment> {

  @Override
  public void injectMembers(ProductImagesFragment instance) {
  }
}

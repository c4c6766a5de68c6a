/*
 * Gives Dagger a MembersInjector for ProductReviewsFragment; injectMembers does nothing, so the
 * fragment stays exactly as its constructor left it.
 */
package com.welvozo.squishedpea.listing.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ProductReviewsFragment_MembersInjector implements MembersInjector<ProductReviewsFragment> {

  @Override
  public void injectMembers(ProductReviewsFragment instance) {
  }
}

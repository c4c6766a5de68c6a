/*
 * Gives Dagger a MembersInjector for ProductResultsFragment; injectMembers sets no fields, so the
 * fragment stays exactly as its constructor left it.
 */
package com.welvozo.squishedpea.listing.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ProductResultsFragment_MembersInjector implements MembersInjector<ProductResultsFragment> {

  @Override
  public void injectMembers(ProductResultsFragment instance) {
  }
}

/*
 * Gives Dagger a MembersInjector for BmsmDetailFragment whose injectMembers sets no fields, so
 * calling it leaves the fragment as it was.
 */
package com.welvozo.squishedpea.listing.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class BmsmDetailFragment_MembersInjector implements MembersInjector<BmsmDetailFragment> {

  @Override
  public void injectMembers(BmsmDetailFragment instance) {
  }
}

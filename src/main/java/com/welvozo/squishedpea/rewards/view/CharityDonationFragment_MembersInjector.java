/*
 * Dagger member injector for CharityDonationFragment whose injection step sets no fields.
 */
package com.welvozo.squishedpea.rewards.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CharityDonationFragment_MembersInjector implements MembersInjector<CharityDonationFragment> {
  /**
   * Calling this leaves the fragment exactly as it was passed in.
   */
  @Override
  public void injectMembers(CharityDonationFragment instance) {
  }
}

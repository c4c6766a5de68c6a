/*
 * Dagger member injector for CharityDonationsForLessPointsFragment that performs no field
 * injection at all.
 */
package com.welvozo.squishedpea.rewards.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CharityDonationsForLessPointsFragment_MembersInjector implements MembersInjector<CharityDonationsForLessPointsFragment> {
  /**
   * The empty body means the passed instance is left untouched after the call.
   */
  @Override
  public void injectMembers(
      CharityDonationsForLessPointsFragment instance) {
  }
}

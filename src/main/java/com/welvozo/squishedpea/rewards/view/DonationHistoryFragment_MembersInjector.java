/*
 * Dagger member injector for DonationHistoryFragment whose injection call does nothing.
 */
package com.welvozo.squishedpea.rewards.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class DonationHistoryFragment_MembersInjector implements MembersInjector<DonationHistoryFragment> {
  /**
   * The fragment instance passes through without any field being set.
   */
  @Override
  public void injectMembers(DonationHistoryFragment instance) {
  }
}

/*
 * Dagger member injector for RewardsFragment that performs no injection.
 */
package com.welvozo.squishedpea.rewards.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class RewardsFragment_MembersInjector implements MembersInjector<RewardsFragment> {
  /**
   * No fields are written, so the instance passes through as given.
   */
  @Override
  public void injectMembers(RewardsFragment instance) {
  }
}

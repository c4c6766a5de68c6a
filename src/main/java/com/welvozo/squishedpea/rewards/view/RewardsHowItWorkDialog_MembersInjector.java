/*
 * Dagger member injector for the RewardsHowItWorkDialog class that sets no members.
 */
package com.welvozo.squishedpea.rewards.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class RewardsHowItWorkDialog_MembersInjector implements MembersInjector<RewardsHowItWorkDialog> {
  /**
   * The empty body leaves the dialog instance exactly as it was passed in.
   */
  @Override
  public void injectMembers(RewardsHowItWorkDialog instance) {
  }
}

/*
 * Dagger member injector for RewardDetailsFragment whose injection step does nothing.
 */
package com.welvozo.squishedpea.rewards.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class RewardDetailsFragment_MembersInjector implements MembersInjector<RewardDetailsFragment> {
  /**
   * The given instance is left unchanged by this call.
   */
  @Override
  public void injectMembers(RewardDetailsFragment instance) {
  }
}

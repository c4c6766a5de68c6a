/*
 * Dagger member injector for RewardsCardFragment that performs no field injection.
 */
package com.welvozo.squishedpea.rewards.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class RewardsCardFragment_MembersInjector implements MembersInjector<RewardsCardFragment> {
  /**
   * Nothing is assigned, so the fragment keeps its current state.
   */
  @Override
  public void injectMembers(RewardsCardFragment instance) {
  }
}

/*
 * Dagger member injector for RewardsExpirationFragment whose injectMembers does nothing.
 */
package com.welvozo.squishedpea.rewards.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class RewardsExpirationFragment_MembersInjector implements MembersInjector<RewardsExpirationFragment> {
  /**
   * The body is empty, so the passed fragment receives no dependencies.
   */
  @Override
  public void injectMembers(RewardsExpirationFragment instance) {
  }
}

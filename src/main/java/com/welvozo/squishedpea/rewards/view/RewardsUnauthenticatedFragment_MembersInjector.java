/*
 * Dagger member injector for RewardsUnauthenticatedFragment whose injection call performs no work.
 */
package com.welvozo.squishedpea.rewards.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class RewardsUnauthenticatedFragment_MembersInjector implements MembersInjector<RewardsUnauthenticatedFragment> {
  /**
   * No dependency is set, so the fragment is unchanged after this call.
   */
  @Override
  public void injectMembers(RewardsUnauthenticatedFragment instance) {
  }
}

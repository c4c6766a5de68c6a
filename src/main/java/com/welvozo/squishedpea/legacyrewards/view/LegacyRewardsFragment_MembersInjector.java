/*
 * Member injector for LegacyRewardsFragment with nothing to inject; injectMembers returns without
 * touching the instance.
 */
package com.welvozo.squishedpea.legacyrewards.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LegacyRewardsFragment_MembersInjector implements MembersInjector<LegacyRewardsFragment> {
  public LegacyRewardsFragment_MembersInjector() {
  }

  @Override
  public void injectMembers(LegacyRewardsFragment instance) {
  }
}

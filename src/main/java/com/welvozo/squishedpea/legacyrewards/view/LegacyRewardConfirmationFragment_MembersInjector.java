/*
 * Member injector for LegacyRewardConfirmationFragment; injectMembers is empty, so calling it has
 * no effect on the fragment.
 */
package com.welvozo.squishedpea.legacyrewards.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LegacyRewardConfirmationFragment_MembersInjector implements MembersInjector<LegacyRewardConfirmationFragment> {
  public LegacyRewardConfirmationFragment_MembersInjector() {
  }

  @Override
  public void injectMembers(LegacyRewardConfirmationFragment instance) {
  }
}

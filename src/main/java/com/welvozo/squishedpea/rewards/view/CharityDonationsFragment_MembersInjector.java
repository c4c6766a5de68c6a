/*
 * Dagger member injector for CharityDonationsFragment whose injectMembers is a no-op.
 */
package com.welvozo.squishedpea.rewards.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CharityDonationsFragment_MembersInjector implements MembersInjector<CharityDonationsFragment> {
  /**
   * No dependency is assigned, so the fragment stays unchanged after this call.
   */
  @Override
  public void injectMembers(CharityDonationsFragment instance) {
  }
}

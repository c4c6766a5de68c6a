/*
 * Dagger member injector for CharityDonationsRedeemSuccessFragment that performs no injection
 * work.
 */
package com.welvozo.squishedpea.rewards.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CharityDonationsRedeemSuccessFragment_MembersInjector implements MembersInjector<CharityDonationsRedeemSuccessFragment> {
  /**
   * The body is empty, so the given fragment receives no fields and no other changes.
   */
  @Override
  public void injectMembers(CharityDonationsRedeemSuccessFragment instance) {
  }
}

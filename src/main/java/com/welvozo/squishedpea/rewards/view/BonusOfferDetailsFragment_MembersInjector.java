/*
 * Dagger member injector for BonusOfferDetailsFragment that injects nothing, so instances pass
 * through unchanged.
 */
package com.welvozo.squishedpea.rewards.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class BonusOfferDetailsFragment_MembersInjector implements MembersInjector<BonusOfferDetailsFragment> {
  /**
   * The body is empty, so no fields are set on the given fragment.
   */
  @Override
  public void injectMembers(BonusOfferDetailsFragment instance) {
  }
}

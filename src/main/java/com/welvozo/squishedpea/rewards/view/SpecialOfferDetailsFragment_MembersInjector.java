/*
 * Dagger member injector for SpecialOfferDetailsFragment that performs no injection.
 */
package com.welvozo.squishedpea.rewards.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SpecialOfferDetailsFragment_MembersInjector implements MembersInjector<SpecialOfferDetailsFragment> {
  /**
   * The body is empty, so the passed fragment receives no fields or changes.
   */
  @Override
  public void injectMembers(SpecialOfferDetailsFragment instance) {
  }
}

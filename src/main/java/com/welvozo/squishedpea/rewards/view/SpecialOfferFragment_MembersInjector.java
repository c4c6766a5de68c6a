/*
 * Dagger member injector for SpecialOfferFragment whose injection step does nothing.
 */
package com.welvozo.squishedpea.rewards.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SpecialOfferFragment_MembersInjector implements MembersInjector<SpecialOfferFragment> {
  /**
   * No members are set, so the instance passes through unchanged.
   */
  @Override
  public void injectMembers(SpecialOfferFragment instance) {
  }
}

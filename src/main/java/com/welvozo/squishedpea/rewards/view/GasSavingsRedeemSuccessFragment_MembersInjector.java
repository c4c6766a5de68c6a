/*
 * Dagger member injector for GasSavingsRedeemSuccessFragment that performs no injection.
 */
package com.welvozo.squishedpea.rewards.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class GasSavingsRedeemSuccessFragment_MembersInjector implements MembersInjector<GasSavingsRedeemSuccessFragment> {
  /**
   * The body is empty, so the passed fragment keeps its existing state.
   */
  @Override
  public void injectMembers(GasSavingsRedeemSuccessFragment instance) {
  }
}

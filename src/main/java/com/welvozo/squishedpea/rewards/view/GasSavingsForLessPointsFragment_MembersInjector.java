/*
 * Dagger member injector for GasSavingsForLessPointsFragment that performs no field injection.
 */
package com.welvozo.squishedpea.rewards.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class GasSavingsForLessPointsFragment_MembersInjector implements MembersInjector<GasSavingsForLessPointsFragment> {
  /**
   * Nothing happens here, and the instance keeps whatever state it already had.
   */
  @Override
  public void injectMembers(GasSavingsForLessPointsFragment instance) {
  }
}

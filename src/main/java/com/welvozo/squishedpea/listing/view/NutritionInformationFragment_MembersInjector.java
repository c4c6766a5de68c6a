/*
 * Gives Dagger a MembersInjector for NutritionInformationFragment; injectMembers assigns nothing,
 * so an injected fragment is identical to an uninjected one.
 */
package com.welvozo.squishedpea.listing.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class NutritionInformationFragment_MembersInjector implements MembersInjector<NutritionInformationFragment> {

  @Override
  public void injectMembers(NutritionInformationFragment instance) {
  }
}

/*
 * Dagger member injector for GasSavingsFragment whose injectMembers does nothing.
 */
package com.welvozo.squishedpea.rewards.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class GasSavingsFragment_MembersInjector implements MembersInjector<GasSavingsFragment> {
  /**
   * No fields are assigned, so the fragment is unchanged by this call.
   */
  @Override
  public void injectMembers(GasSavingsFragment instance) {
  }
}

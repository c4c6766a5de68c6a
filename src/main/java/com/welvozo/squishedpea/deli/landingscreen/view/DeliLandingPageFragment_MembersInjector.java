/*
 * Gives Dagger a member injector for DeliLandingPageFragment whose injectMembers is empty, so the
 * fragment receives no injected fields here.
 */
package com.welvozo.squishedpea.deli.landingscreen.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DeliLandingPageFragment_MembersInjector implements MembersInjector<DeliLandingPageFragment> {
  @Override
  public void injectMembers(DeliLandingPageFragment instance) {
  }
}

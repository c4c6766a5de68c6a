/*
 * Supplies Dagger with a members injector for ScanLoyaltyCardFragment whose injectMembers is
 * empty, so injecting the fragment sets no fields.
 */
package com.welvozo.squishedpea.registration.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ScanLoyaltyCardFragment_MembersInjector implements MembersInjector<ScanLoyaltyCardFragment> {
  @Override
  public void injectMembers(ScanLoyaltyCardFragment instance) {
  }
}

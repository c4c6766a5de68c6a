/*
 * Dagger members injector for SortFilterConfigurationFragment whose injectMembers does nothing, so
 * calling it leaves the passed fragment exactly as it was.
 */
package com.welvozo.squishedpea.shop.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SortFilterConfigurationFragment_MembersInjector implements MembersInjector<SortFilterConfigurationFragment> {
  @Override
  public void injectMembers(SortFilterConfigurationFragment instance) {
  }
}

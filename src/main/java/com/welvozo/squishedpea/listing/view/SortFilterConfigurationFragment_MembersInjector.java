/*
 * Gives Dagger a MembersInjector for SortFilterConfigurationFragment; its injectMembers body is
 * empty, so calling it alters no field of the fragment.
 */
package com.welvozo.squishedpea.listing.view;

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

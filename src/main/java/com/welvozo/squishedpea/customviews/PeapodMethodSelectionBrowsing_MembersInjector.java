/*
 * Fulfils Dagger's MembersInjector contract for PeapodMethodSelectionBrowsing; injectMembers has
 * an empty body, so it changes nothing on the instance it is handed.
 */
package com.welvozo.squishedpea.customviews;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PeapodMethodSelectionBrowsing_MembersInjector implements MembersInjector<PeapodMethodSelectionBrowsing> {
  @Override
  public void injectMembers(PeapodMethodSelectionBrowsing instance) {
  }
}

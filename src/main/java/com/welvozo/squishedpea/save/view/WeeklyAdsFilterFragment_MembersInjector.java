/*
 * Members injector for WeeklyAdsFilterFragment. Its injectMembers is empty, so it sets no field of
 * the passed fragment.
 */
package com.welvozo.squishedpea.save.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class WeeklyAdsFilterFragment_MembersInjector implements MembersInjector<WeeklyAdsFilterFragment> {
  @Override
  public void injectMembers(WeeklyAdsFilterFragment instance) {
  }
}

/*
 * Members injector for WeeklyAdDetailFragment. Its injectMembers sets no fields and so leaves the
 * supplied fragment unchanged.
 */
package com.welvozo.squishedpea.save.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class WeeklyAdDetailFragment_MembersInjector implements MembersInjector<WeeklyAdDetailFragment> {
  @Override
  public void injectMembers(WeeklyAdDetailFragment instance) {
  }
}

/*
 * Members injector for WeeklyAdSearchFragment whose injectMembers does no work, so nothing on the
 * fragment is assigned.
 */
package com.welvozo.squishedpea.save.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class WeeklyAdSearchFragment_MembersInjector implements MembersInjector<WeeklyAdSearchFragment> {
  @Override
  public void injectMembers(WeeklyAdSearchFragment instance) {
  }
}

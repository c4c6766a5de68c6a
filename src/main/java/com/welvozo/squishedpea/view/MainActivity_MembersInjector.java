/*
 * Dagger members injector for MainActivity; injectMembers has an empty body, so injection sets no
 * fields on the activity.
 */
package com.welvozo.squishedpea.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  @Override
  public void injectMembers(MainActivity instance) {
  }
}

/*
 * Dagger members injector for AppInitFragment; injectMembers has an empty body, so injection sets
 * no fields on the fragment.
 */
package com.welvozo.squishedpea.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AppInitFragment_MembersInjector implements MembersInjector<AppInitFragment> {
  @Override
  public void injectMembers(AppInitFragment instance) {
  }
}

/*
 * Dagger members injector for HomeFragment; its injectMembers does nothing, so the fragment passed
 * in is left as it is.
 */
package com.welvozo.squishedpea.home.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  @Override
  public void injectMembers(HomeFragment instance) {
  }
}

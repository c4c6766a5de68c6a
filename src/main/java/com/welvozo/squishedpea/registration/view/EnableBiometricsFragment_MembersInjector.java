package com.welvozo.squishedpea.registration.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Its injectMembers is empty, so injecting this fragment sets no fields.
 */
@QualifierMetadata
@DaggerGenerated
public final class EnableBiometricsFragment_MembersInjector implements MembersInjector<EnableBiometricsFragment> {
  @Override
  public void injectMembers(EnableBiometricsFragment instance) {
  }
}

package com.welvozo.squishedpea.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector for TestScreenFragment; injectMembers has an empty body, so injection
 * sets no fields on the fragment.
 */
@DaggerGenerated
@QualifierMetadata
public final class TestScreenFragment_MembersInjector implements MembersInjector<TestScreenFragment> {
  @Override
  public void injectMembers(TestScreenFragment instance) {
  }
}

package com.welvozo.squishedpea.registration.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Its injectMembers is empty, so injecting this fragment through it sets no fields.
 */
@QualifierMetadata
@DaggerGenerated
public final class CreateAccountFailureFragment_MembersInjector implements MembersInjector<CreateAccountFailureFragment> {
  @Override
  public void injectMembers(CreateAccountFailureFragment instance) {
  }
}

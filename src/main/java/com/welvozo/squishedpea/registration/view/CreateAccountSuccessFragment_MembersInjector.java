package com.welvozo.squishedpea.registration.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Its injectMembers is empty, so injecting this fragment sets no fields.
 */
@QualifierMetadata
@DaggerGenerated
public final class CreateAccountSuccessFragment_MembersInjector implements MembersInjector<CreateAccountSuccessFragment> {
  @Override
  public void injectMembers(CreateAccountSuccessFragment instance) {
  }
}

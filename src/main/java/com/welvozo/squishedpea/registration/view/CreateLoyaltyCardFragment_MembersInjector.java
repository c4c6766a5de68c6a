package com.welvozo.squishedpea.registration.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Its injectMembers is empty, so injecting this fragment sets no fields.
 */
@QualifierMetadata
@DaggerGenerated
public final class CreateLoyaltyCardFragment_MembersInjector implements MembersInjector<CreateLoyaltyCardFragment> {
  @Override
  public void injectMembers(CreateLoyaltyCardFragment instance) {
  }
}

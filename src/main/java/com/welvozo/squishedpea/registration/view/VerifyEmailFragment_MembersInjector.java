/*
 * Supplies Dagger with a members injector for VerifyEmailFragment whose injectMembers is empty, so
 * injecting the fragment sets no fields.
 */
package com.welvozo.squishedpea.registration.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class VerifyEmailFragment_MembersInjector implements MembersInjector<VerifyEmailFragment> {
  @Override
  public void injectMembers(VerifyEmailFragment instance) {
  }
}

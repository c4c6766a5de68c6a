/*
 * Satisfies the members-injection contract for ForgotPasswordFragment without setting any field,
 * since injectMembers does nothing.
 */
package com.welvozo.squishedpea.login.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ForgotPasswordFragment_MembersInjector implements MembersInjector<ForgotPasswordFragment> {
  @Override
  public void injectMembers(ForgotPasswordFragment instance) {
  }
}

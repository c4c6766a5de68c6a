/*
 * Satisfies the members-injection contract for LoginFragment, but injectMembers has an empty body
 * and injects nothing.
 */
package com.welvozo.squishedpea.login.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  @Override
  public void injectMembers(LoginFragment instance) {
  }
}

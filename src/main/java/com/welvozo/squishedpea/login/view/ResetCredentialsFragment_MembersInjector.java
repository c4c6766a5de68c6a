/*
 * Satisfies the members-injection contract for ResetCredentialsFragment. The fragment receives no
 * injected fields because injectMembers is empty.
 */
package com.welvozo.squishedpea.login.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ResetCredentialsFragment_MembersInjector implements MembersInjector<ResetCredentialsFragment> {
  @Override
  public void injectMembers(ResetCredentialsFragment instance) {
  }
}

/*
 * Satisfies MembersInjector for BasePermissionFragment with an injectMembers that sets nothing on
 * the instance it receives.
 */
package com.welvozo.squishedpea.capabilities;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class BasePermissionFragment_MembersInjector implements MembersInjector<BasePermissionFragment> {
  @Override
  public void injectMembers(BasePermissionFragment instance) {
  }
}

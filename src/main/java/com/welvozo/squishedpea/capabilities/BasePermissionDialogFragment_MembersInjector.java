/*
 * Satisfies MembersInjector for BasePermissionDialogFragment with an injectMembers that leaves the
 * instance unchanged.
 */
package com.welvozo.squishedpea.capabilities;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class BasePermissionDialogFragment_MembersInjector implements MembersInjector<BasePermissionDialogFragment> {
  @Override
  public void injectMembers(BasePermissionDialogFragment instance) {
  }
}

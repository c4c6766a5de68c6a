/*
 * Supplies PermissionSoftAskDialogFragment to a Dagger graph with no dependencies. get() calls the
 * no-argument constructor, so each call gives a new fragment, and the nested InstanceHolder
 * declares no members.
 */
package com.welvozo.squishedpea.customviews;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PermissionSoftAskDialogFragment_Factory implements Factory<PermissionSoftAskDialogFragment> {
  @Override
  public final PermissionSoftAskDialogFragment get() {
    return new PermissionSoftAskDialogFragment();
  }

  public static final class InstanceHolder {
  }
}

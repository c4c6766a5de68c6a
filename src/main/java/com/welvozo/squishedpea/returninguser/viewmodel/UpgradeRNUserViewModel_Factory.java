/*
 * Exposes UpgradeRNUserViewModel through the Factory interface. It has no constructor parameters
 * and holds no providers, so it has no dependencies of its own to pass on.
 */
package com.welvozo.squishedpea.returninguser.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UpgradeRNUserViewModel_Factory implements Factory<UpgradeRNUserViewModel> {
  @Override
  public UpgradeRNUserViewModel get() {
    throw null;
  }
}

/*
 * Dagger member injector for ShopAndEarnHowItWorksDialog whose injectMembers is a no-op.
 */
package com.welvozo.squishedpea.rewards.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ShopAndEarnHowItWorksDialog_MembersInjector implements MembersInjector<ShopAndEarnHowItWorksDialog> {
  /**
   * No fields are assigned, so the dialog is left untouched by this call.
   */
  @Override
  public void injectMembers(ShopAndEarnHowItWorksDialog instance) {
  }
}

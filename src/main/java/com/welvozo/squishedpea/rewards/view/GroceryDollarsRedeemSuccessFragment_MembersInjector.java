/*
 * Dagger member injector for GroceryDollarsRedeemSuccessFragment whose injectMembers is a no-op.
 */
package com.welvozo.squishedpea.rewards.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class GroceryDollarsRedeemSuccessFragment_MembersInjector implements MembersInjector<GroceryDollarsRedeemSuccessFragment> {
  /**
   * No fields are set, so the instance passes through unchanged.
   */
  @Override
  public void injectMembers(GroceryDollarsRedeemSuccessFragment instance) {
  }
}

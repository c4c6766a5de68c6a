/*
 * Dagger member injector for GroceryDollarsFragment that performs no injection.
 */
package com.welvozo.squishedpea.rewards.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class GroceryDollarsFragment_MembersInjector implements MembersInjector<GroceryDollarsFragment> {
  /**
   * The empty body means no dependency reaches the fragment through this call.
   */
  @Override
  public void injectMembers(GroceryDollarsFragment instance) {
  }
}

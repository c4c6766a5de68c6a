/*
 * Dagger member injector for MyRewardsFragment that performs no injection.
 */
package com.welvozo.squishedpea.rewards.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MyRewardsFragment_MembersInjector implements MembersInjector<MyRewardsFragment> {
  /**
   * The body is empty, so the fragment receives no fields here.
   */
  @Override
  public void injectMembers(MyRewardsFragment instance) {
  }
}

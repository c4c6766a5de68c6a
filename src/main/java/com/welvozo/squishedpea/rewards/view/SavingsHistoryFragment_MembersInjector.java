/*
 * Dagger member injector for SavingsHistoryFragment that performs no field injection.
 */
package com.welvozo.squishedpea.rewards.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SavingsHistoryFragment_MembersInjector implements MembersInjector<SavingsHistoryFragment> {
  /**
   * The body is empty, so the given fragment keeps its existing state.
   */
  @Override
  public void injectMembers(SavingsHistoryFragment instance) {
  }
}

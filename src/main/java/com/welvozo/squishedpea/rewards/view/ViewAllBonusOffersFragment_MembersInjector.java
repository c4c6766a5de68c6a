/*
 * Dagger member injector for ViewAllBonusOffersFragment that performs no field injection.
 */
package com.welvozo.squishedpea.rewards.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ViewAllBonusOffersFragment_MembersInjector implements MembersInjector<ViewAllBonusOffersFragment> {
  /**
   * The empty body means the given fragment keeps whatever state it already had.
   */
  @Override
  public void injectMembers(ViewAllBonusOffersFragment instance) {
  }
}

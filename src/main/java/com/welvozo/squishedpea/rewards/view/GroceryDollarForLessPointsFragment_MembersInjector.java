/*
 * Dagger member injector for GroceryDollarForLessPointsFragment whose injection step sets nothing.
 */
package com.welvozo.squishedpea.rewards.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class GroceryDollarForLessPointsFragment_MembersInjector implements MembersInjector<GroceryDollarForLessPointsFragment> {
  /**
   * Calling this leaves the given fragment as it was, with no fields written.
   */
  @Override
  public void injectMembers(GroceryDollarForLessPointsFragment instance) {
  }
}

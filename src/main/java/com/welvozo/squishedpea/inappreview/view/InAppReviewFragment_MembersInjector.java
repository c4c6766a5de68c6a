/*
 * Member injector for InAppReviewFragment; there are no fields to fill, so injectMembers leaves
 * the instance untouched.
 */
package com.welvozo.squishedpea.inappreview.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class InAppReviewFragment_MembersInjector implements MembersInjector<InAppReviewFragment> {
  public InAppReviewFragment_MembersInjector() {
  }

  @Override
  public void injectMembers(InAppReviewFragment instance) {
  }
}

/*
 * Members injector for ClippedCouponsFragment whose injectMembers has an empty body, so injection
 * changes nothing on the fragment.
 */
package com.welvozo.squishedpea.save.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ClippedCouponsFragment_MembersInjector implements MembersInjector<ClippedCouponsFragment> {
  @Override
  public void injectMembers(ClippedCouponsFragment instance) {
  }
}

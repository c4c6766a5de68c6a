/*
 * Members injector for CouponDetailsFragment. Its injectMembers performs no assignments, so the
 * fragment is unchanged after the call.
 */
package com.welvozo.squishedpea.save.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CouponDetailsFragment_MembersInjector implements MembersInjector<CouponDetailsFragment> {
  @Override
  public void injectMembers(CouponDetailsFragment instance) {
  }
}

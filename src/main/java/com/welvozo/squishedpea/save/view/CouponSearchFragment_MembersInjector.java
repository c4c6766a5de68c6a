/*
 * Members injector for CouponSearchFragment whose injectMembers writes nothing, leaving every
 * field of the passed fragment untouched.
 */
package com.welvozo.squishedpea.save.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CouponSearchFragment_MembersInjector implements MembersInjector<CouponSearchFragment> {
  @Override
  public void injectMembers(CouponSearchFragment instance) {
  }
}

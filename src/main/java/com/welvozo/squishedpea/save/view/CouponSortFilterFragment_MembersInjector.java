/*
 * Members injector for CouponSortFilterFragment. Its injectMembers is empty, so this class writes
 * no dependency into the fragment.
 */
package com.welvozo.squishedpea.save.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CouponSortFilterFragment_MembersInjector implements MembersInjector<CouponSortFilterFragment> {
  @Override
  public void injectMembers(CouponSortFilterFragment instance) {
  }
}

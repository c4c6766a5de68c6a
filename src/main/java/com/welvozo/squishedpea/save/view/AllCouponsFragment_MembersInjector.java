/*
 * Members injector for AllCouponsFragment. Its injectMembers sets no fields, so calling it leaves
 * the fragment exactly as it was.
 */
package com.welvozo.squishedpea.save.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AllCouponsFragment_MembersInjector implements MembersInjector<AllCouponsFragment> {
  @Override
  public void injectMembers(AllCouponsFragment instance) {
  }
}

/*
 * Dagger members injector for ApplyPromoCodeFragment; injectMembers sets nothing, so calling it
 * leaves the fragment exactly as passed in.
 */
package com.welvozo.squishedpea.cart.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ApplyPromoCodeFragment_MembersInjector implements MembersInjector<ApplyPromoCodeFragment> {
  @Override
  public void injectMembers(ApplyPromoCodeFragment instance) {
  }
}

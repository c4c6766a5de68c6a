/*
 * Dagger members injector for GiftCardFragment; injectMembers does nothing, so calling it has no
 * effect on the fragment.
 */
package com.welvozo.squishedpea.checkout.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GiftCardFragment_MembersInjector implements MembersInjector<GiftCardFragment> {
  @Override
  public void injectMembers(GiftCardFragment instance) {
  }
}

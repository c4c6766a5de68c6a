/*
 * Dagger members injector for PastPurchasesFragment whose injectMembers does nothing, so calling
 * it leaves the fragment unchanged.
 */
package com.welvozo.squishedpea.shop.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class PastPurchasesFragment_MembersInjector implements MembersInjector<PastPurchasesFragment> {
  @Override
  public void injectMembers(PastPurchasesFragment instance) {
  }
}

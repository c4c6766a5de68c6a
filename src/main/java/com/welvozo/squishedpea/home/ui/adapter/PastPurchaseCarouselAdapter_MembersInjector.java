/*
 * Dagger members injector for PastPurchaseCarouselAdapter whose injectMembers is empty, so calling
 * it changes nothing on the adapter instance.
 */
package com.welvozo.squishedpea.home.ui.adapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PastPurchaseCarouselAdapter_MembersInjector implements MembersInjector<PastPurchaseCarouselAdapter> {
  @Override
  public void injectMembers(PastPurchaseCarouselAdapter instance) {
  }
}

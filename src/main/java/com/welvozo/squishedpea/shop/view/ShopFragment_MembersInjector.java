/*
 * Dagger members injector for ShopFragment whose injectMembers has an empty body, so the fragment
 * passed in is left unchanged.
 */
package com.welvozo.squishedpea.shop.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ShopFragment_MembersInjector implements MembersInjector<ShopFragment> {
  @Override
  public void injectMembers(ShopFragment instance) {
  }
}

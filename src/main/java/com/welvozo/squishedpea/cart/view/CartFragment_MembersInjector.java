/*
 * Dagger members injector for CartFragment whose injectMembers body is empty, leaving the given
 * fragment untouched.
 */
package com.welvozo.squishedpea.cart.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CartFragment_MembersInjector implements MembersInjector<CartFragment> {
  @Override
  public void injectMembers(CartFragment instance) {
  }
}

/*
 * Dagger members injector for ShoppingListFragment whose injectMembers is empty, so calling it has
 * no effect on the fragment.
 */
package com.welvozo.squishedpea.shop.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ShoppingListFragment_MembersInjector implements MembersInjector<ShoppingListFragment> {
  @Override
  public void injectMembers(ShoppingListFragment instance) {
  }
}

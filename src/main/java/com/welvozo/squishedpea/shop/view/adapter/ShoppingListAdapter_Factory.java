/*
 * Declares, through Dagger's Factory interface, the get method that Dagger calls when a
 * ShoppingListAdapter is requested; the factory holds no providers or state.
 */
package com.welvozo.squishedpea.shop.view.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShoppingListAdapter_Factory implements Factory<ShoppingListAdapter> {
  @Override
  public ShoppingListAdapter get() {
    throw null;
  }
}

/*
 * Dagger factory for CartAdapter; it keeps no providers and takes no constructor arguments, so get
 * has no dependencies to fetch.
 */
package com.welvozo.squishedpea.cart.view.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CartAdapter_Factory implements Factory<CartAdapter> {
  @Override
  public CartAdapter get() {
    throw null;
  }
}

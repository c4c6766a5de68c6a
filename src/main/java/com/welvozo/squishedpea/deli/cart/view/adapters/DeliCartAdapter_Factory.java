/*
 * Supplies DeliCartAdapter instances for injection; the adapter needs no dependencies, so the
 * factory holds no providers.
 */
package com.welvozo.squishedpea.deli.cart.view.adapters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeliCartAdapter_Factory implements Factory<DeliCartAdapter> {
  @Override
  public DeliCartAdapter get() {
    // A new adapter on every call.
    return new DeliCartAdapter();
  }

  public static final class InstanceHolder {
  }
}

/*
 * Hands Dagger a new SimpleSearchWordAdapter on each get() call through its no-argument
 * constructor; no instance is cached, so two calls give two distinct adapters.
 */
package com.welvozo.squishedpea.listing.view.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SimpleSearchWordAdapter_Factory implements Factory<SimpleSearchWordAdapter> {
  @Override
  public SimpleSearchWordAdapter get() {
    return new SimpleSearchWordAdapter();
  }

  public static final class InstanceHolder {
  }
}

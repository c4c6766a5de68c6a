/*
 * Registers a Dagger Factory for ClipCardAdapter; its ScopeMetadata and QualifierMetadata
 * annotations take no arguments and so name no scope or qualifier.
 */
package com.welvozo.squishedpea.listing.view.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClipCardAdapter_Factory implements Factory<ClipCardAdapter> {
  @Override
  public ClipCardAdapter get() {
    throw null;
  }
}

/*
 * Registers a Dagger Factory for SearchResultsAdapter; its ScopeMetadata and QualifierMetadata
 * annotations take no arguments and name no scope or qualifier.
 */
package com.welvozo.squishedpea.listing.view.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchResultsAdapter_Factory implements Factory<SearchResultsAdapter> {
  @Override
  public SearchResultsAdapter get() {
    throw null;
  }
}

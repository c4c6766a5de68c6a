/*
 * Implements Dagger's Factory contract for CmsLargeTileAdapter; the class stores no providers, so
 * get has no dependencies to pass on.
 */
package com.welvozo.squishedpea.home.ui.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CmsLargeTileAdapter_Factory implements Factory<CmsLargeTileAdapter> {
  @Override
  public CmsLargeTileAdapter get() {
    throw null;
  }
}

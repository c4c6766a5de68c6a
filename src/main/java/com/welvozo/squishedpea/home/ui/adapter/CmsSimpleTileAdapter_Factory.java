/*
 * Creates CmsSimpleTileAdapter for Dagger with its no-argument constructor; nothing is cached, so
 * every get call returns a separate adapter instance.
 */
package com.welvozo.squishedpea.home.ui.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CmsSimpleTileAdapter_Factory implements Factory<CmsSimpleTileAdapter> {
  @Override
  public CmsSimpleTileAdapter get() {
    return new CmsSimpleTileAdapter();
  }

  public static final class InstanceHolder {
  }
}

/*
 * Implements Dagger's Factory contract for GlobalWebViewClient and, unlike most factories here,
 * stores no providers and no state.
 */
package com.welvozo.squishedpea.globalwebview.datasource.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GlobalWebViewClient_Factory implements Factory<GlobalWebViewClient> {
  @Override
  public GlobalWebViewClient get() {
    throw null;
  }
}

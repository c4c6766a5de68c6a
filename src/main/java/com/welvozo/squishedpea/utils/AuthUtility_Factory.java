/*
 * Dagger factory that builds a new AuthUtility on every get() call, asking the Context provider
 * for its value at that moment rather than when the factory is constructed.
 */
package com.welvozo.squishedpea.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AuthUtility_Factory implements Factory<AuthUtility> {
  public final Provider<Context> contextProvider;

  public AuthUtility_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthUtility get() {
    return new AuthUtility(contextProvider.get());
  }
}

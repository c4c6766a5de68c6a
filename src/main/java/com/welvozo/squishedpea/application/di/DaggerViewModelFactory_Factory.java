/*
 * Builds DaggerViewModelFactory instances from a map keyed by ViewModel class whose values are
 * providers of ViewModel. get() resolves the map from its provider and passes it to newInstance,
 * which calls the constructor, so each get() yields a new factory over whatever map the provider
 * returns.
 */
package com.welvozo.squishedpea.application.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerViewModelFactory_Factory implements Factory<DaggerViewModelFactory> {
  // Map values are Provider<ViewModel>, so the built factory receives ways to make ViewModels
  // rather than ViewModel objects themselves.
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsMapProvider;

  public DaggerViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsMapProvider) {
    this.viewModelsMapProvider = viewModelsMapProvider;
  }

  @Override
  public DaggerViewModelFactory get() {
    return newInstance(viewModelsMapProvider.get());
  }

  public static DaggerViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsMapProvider) {
    return new DaggerViewModelFactory_Factory(viewModelsMapProvider);
  }

  public static DaggerViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelsMap) {
    return new DaggerViewModelFactory(viewModelsMap);
  }
}

/*
 * Creates GlobalWebViewModel for Dagger by resolving a GlobalWebViewRepository from the stored
 * provider on each get call. Every call yields a fresh view model, while whether the repository is
 * shared across them is decided by that provider's scope.
 */
package com.welvozo.squishedpea.globalwebview.viewmodel;

import com.welvozo.squishedpea.globalwebview.model.repository.GlobalWebViewRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GlobalWebViewModel_Factory implements Factory<GlobalWebViewModel> {
  public final Provider<GlobalWebViewRepository> repositoryProvider;

  public GlobalWebViewModel_Factory(Provider<GlobalWebViewRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GlobalWebViewModel get() {
    return new GlobalWebViewModel(repositoryProvider.get());
  }
}

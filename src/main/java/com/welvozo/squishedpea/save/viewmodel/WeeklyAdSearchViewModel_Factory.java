/*
 * Dagger factory for WeeklyAdSearchViewModel depending only on the save repository provider, which
 * get() resolves on each call to build a new view model.
 */
package com.welvozo.squishedpea.save.viewmodel;

import com.welvozo.squishedpea.save.data.repository.SaveRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WeeklyAdSearchViewModel_Factory implements Factory<WeeklyAdSearchViewModel> {
  public final Provider<SaveRepository> saveRepositoryProvider;

  public WeeklyAdSearchViewModel_Factory(Provider<SaveRepository> saveRepositoryProvider) {
    this.saveRepositoryProvider = saveRepositoryProvider;
  }

  @Override
  public WeeklyAdSearchViewModel get() {
    // The repository is fetched at call time, so a provider error surfaces here rather than when
    // the factory is built.
    return new WeeklyAdSearchViewModel(saveRepositoryProvider.get());
  }
}

/*
 * Creates an InAppReviewViewModel from a repository, the remote config and the live shared
 * preferences, each taken from its provider when the view model is built.
 */
package com.welvozo.squishedpea.inappreview.viewmodel;

import com.welvozo.squishedpea.application.RemoteConfig;
import com.welvozo.squishedpea.inappreview.data.InAppReviewRepository;
import com.welvozo.squishedpea.inappreview.data.InAppReviewRepository_Factory;
import com.welvozo.squishedpea.utils.sharedpreference.LiveSharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InAppReviewViewModel_Factory implements Factory<InAppReviewViewModel> {
  public final Provider<InAppReviewRepository> repositoryProvider;

  public final Provider<RemoteConfig> configProvider;

  public final Provider<LiveSharedPreferences> preferencesProvider;

  /**
   * The repository argument is the repository's own factory, so every view model built here gets a
   * freshly constructed repository rather than a shared one.
   */
  public InAppReviewViewModel_Factory(InAppReviewRepository_Factory repositoryProvider,
      Provider<RemoteConfig> configProvider,
      Provider<LiveSharedPreferences> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public InAppReviewViewModel get() {
    // Each call returns a new view model and pulls new values from all three providers.
    return new InAppReviewViewModel(repositoryProvider.get(), configProvider.get(), preferencesProvider.get());
  }
}

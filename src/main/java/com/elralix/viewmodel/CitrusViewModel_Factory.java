/*
 * Creates CitrusViewModel objects for Dagger from a repository, a user and a remote config. The
 * providers are stored at construction and resolved only in get(). get() forwards their values to
 * newInstance, which calls the view model constructor.
 */
package com.elralix.viewmodel;

import com.elralix.repository.ElraLixRepository;
import com.welvozo.squishedpea.application.RemoteConfig;
import com.welvozo.squishedpea.login.helper.User;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CitrusViewModel_Factory implements Factory<CitrusViewModel> {
  private final Provider<ElraLixRepository> elraLixRepositoryProvider;

  private final Provider<User> userProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public CitrusViewModel_Factory(Provider<ElraLixRepository> elraLixRepositoryProvider,
      Provider<User> userProvider, Provider<RemoteConfig> remoteConfigProvider) {
    this.elraLixRepositoryProvider = elraLixRepositoryProvider;
    this.userProvider = userProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public CitrusViewModel get() {
    // Every call builds a new view model and reads all three providers again at that moment; a
    // provider that throws stops construction before the view model exists.
    return newInstance(elraLixRepositoryProvider.get(), userProvider.get(), remoteConfigProvider.get());
  }

  // Static entry point equivalent to the constructor; it also defers every provider lookup until
  // get().
  public static CitrusViewModel_Factory create(
      Provider<ElraLixRepository> elraLixRepositoryProvider, Provider<User> userProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new CitrusViewModel_Factory(elraLixRepositoryProvider, userProvider, remoteConfigProvider);
  }

  public static CitrusViewModel newInstance(ElraLixRepository elraLixRepository, User user,
      RemoteConfig remoteConfig) {
    return new CitrusViewModel(elraLixRepository, user, remoteConfig);
  }
}

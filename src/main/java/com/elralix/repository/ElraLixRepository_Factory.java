/*
 * Supplies ElraLixRepository objects to Dagger from a remote data source, a user, a remote config
 * and a coroutine dispatcher. The four providers are kept as fields and left unresolved until
 * get() is called. get() then resolves them and passes the results to newInstance. newInstance is
 * the one place that calls the repository constructor, so callers outside Dagger can also build a
 * repository from ready values.
 */
package com.elralix.repository;

import com.elralix.datasource.ElraLixRemoteDataSource;
import com.welvozo.squishedpea.application.RemoteConfig;
import com.welvozo.squishedpea.login.helper.User;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ElraLixRepository_Factory implements Factory<ElraLixRepository> {
  private final Provider<ElraLixRemoteDataSource> elraLixRemoteDataSourceProvider;

  private final Provider<User> userProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ElraLixRepository_Factory(
      Provider<ElraLixRemoteDataSource> elraLixRemoteDataSourceProvider,
      Provider<User> userProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.elraLixRemoteDataSourceProvider = elraLixRemoteDataSourceProvider;
    this.userProvider = userProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ElraLixRepository get() {
    // Providers are called left to right, so if one throws, the later ones are never asked and no
    // repository is built; every successful call yields a new repository.
    return newInstance(elraLixRemoteDataSourceProvider.get(), userProvider.get(), remoteConfigProvider.get(), dispatcherProvider.get());
  }

  // Equivalent to calling the constructor; it only wraps the providers and reads none of them.
  public static ElraLixRepository_Factory create(
      Provider<ElraLixRemoteDataSource> elraLixRemoteDataSourceProvider,
      Provider<User> userProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ElraLixRepository_Factory(elraLixRemoteDataSourceProvider, userProvider, remoteConfigProvider, dispatcherProvider);
  }

  // Parameter order mirrors the repository constructor, so reordering that constructor means
  // changing both this method and the call in get().
  public static ElraLixRepository newInstance(
      ElraLixRemoteDataSource elraLixRemoteDataSource, User user, RemoteConfig remoteConfig,
      CoroutineDispatcher dispatcher) {
    return new ElraLixRepository(elraLixRemoteDataSource, user, remoteConfig, dispatcher);
  }
}

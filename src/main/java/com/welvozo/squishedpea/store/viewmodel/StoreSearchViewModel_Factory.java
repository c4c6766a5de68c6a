/*
 * Dagger factory that assembles a StoreSearchViewModel from five dependencies: a store repository,
 * a method selector repository, remote config, the user and shared preferences. The constructor
 * only stores the providers. Each get() call pulls one value from every provider and builds a new
 * view model from them.
 */
package com.welvozo.squishedpea.store.viewmodel;

import android.content.SharedPreferences;

import com.welvozo.squishedpea.application.RemoteConfig;
import com.welvozo.squishedpea.login.helper.User;
import com.welvozo.squishedpea.methodselector.data.repository.MethodSelectorRepository;
import com.welvozo.squishedpea.store.model.StoreRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoreSearchViewModel_Factory implements Factory<StoreSearchViewModel> {
  public final Provider storeRepositoryProvider;

  public final Provider methodSelectorRepositoryProvider;

  public final Provider remoteConfigProvider;

  public final Provider userProvider;

  public final Provider sharedPreferencesProvider;

  /**
   * Parameters are positional and all share the raw Provider type, so passing two of them in
   * swapped order still compiles. The mistake only shows up later, as a ClassCastException in
   * get().
   */
  public StoreSearchViewModel_Factory(Provider storeRepositoryProvider,
      Provider methodSelectorRepositoryProvider,
      Provider remoteConfigProvider, Provider userProvider,
      Provider sharedPreferencesProvider) {

      this.storeRepositoryProvider = storeRepositoryProvider;
      this.methodSelectorRepositoryProvider = methodSelectorRepositoryProvider;
      this.remoteConfigProvider = remoteConfigProvider;
      this.userProvider = userProvider;
      this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

    @Override
  public final StoreSearchViewModel get() {
    // The providers are queried in the same order as the view model constructor's parameters. They
    // are queried on every call, so a provider that is not scoped hands each new view model its
    // own fresh dependency.
    StoreRepository storeRepository = (StoreRepository) storeRepositoryProvider.get();
    MethodSelectorRepository methodSelectorRepository = (MethodSelectorRepository) methodSelectorRepositoryProvider.get();
    RemoteConfig remoteConfig = (RemoteConfig) remoteConfigProvider.get();
    User user = (User) userProvider.get();
    SharedPreferences sharedPreferences = (SharedPreferences) sharedPreferencesProvider.get();
    return new StoreSearchViewModel(storeRepository, methodSelectorRepository, remoteConfig, user, sharedPreferences);
  }
}

/*
 * Builds a CreateAccountViewModel on demand for Dagger. The constructor stores five providers, and
 * each get call asks every provider for a value, casts it to the matching parameter type and
 * passes all five to the view model constructor. Whether two get calls share a repository, user or
 * config instance depends only on what each provider returns.
 */
package com.welvozo.squishedpea.registration.viewmodel;

import com.welvozo.squishedpea.application.RemoteConfig;
import com.welvozo.squishedpea.login.helper.User;
import com.welvozo.squishedpea.login.model.datamodel.repository.LoginRepository;
import com.welvozo.squishedpea.registration.model.repository.CreateAccountRepository;
import com.welvozo.squishedpea.utils.sharedpreference.LiveSharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateAccountViewModel_Factory implements Factory<CreateAccountViewModel> {
  /**
   * The providers are raw types, so get must cast each result; a provider yielding an object of
   * another type makes that cast throw ClassCastException.
   */
  public final Provider repositoryProvider;

  public final Provider userProvider;

  public final Provider preferencesProvider;

  public final Provider loginRepositoryProvider;

  public final Provider configProvider;

  public CreateAccountViewModel_Factory(Provider repositoryProvider, Provider userProvider,
      Provider preferencesProvider, Provider loginRepositoryProvider, Provider configProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userProvider = userProvider;
    this.preferencesProvider = preferencesProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public final CreateAccountViewModel get() {
    // The argument order (account repository, user, preferences, login repository, remote config)
    // must match the view model constructor's parameter order, since two repositories of different
    // types sit side by side.
    return new CreateAccountViewModel((CreateAccountRepository) repositoryProvider.get(), (User) userProvider.get(), (LiveSharedPreferences) preferencesProvider.get(), (LoginRepository) loginRepositoryProvider.get(), (RemoteConfig) configProvider.get());
  }
}

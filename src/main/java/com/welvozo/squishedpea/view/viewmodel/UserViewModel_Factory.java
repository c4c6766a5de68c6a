package com.welvozo.squishedpea.view.viewmodel;

import com.welvozo.squishedpea.account.model.repository.UserAccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new UserViewModel on every get() call, around a
 * UserAccountRepository obtained from its provider at that moment, so this class never reuses a
 * view model instance.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UserViewModel_Factory implements Factory<UserViewModel> {
  public final Provider<UserAccountRepository> repositoryProvider;

  public UserViewModel_Factory(Provider<UserAccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserViewModel get() {
    return new UserViewModel(repositoryProvider.get());
  }
}

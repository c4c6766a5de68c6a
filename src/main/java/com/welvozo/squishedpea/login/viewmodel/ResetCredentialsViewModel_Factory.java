/*
 * Builds ResetCredentialsViewModel objects around a LoginRepository, the same repository type the
 * login and forgot-password view model factories consume.
 */
package com.welvozo.squishedpea.login.viewmodel;

import com.welvozo.squishedpea.login.model.datamodel.repository.LoginRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ResetCredentialsViewModel_Factory implements Factory<ResetCredentialsViewModel> {
  public final Provider<LoginRepository> repositoryProvider;

  public ResetCredentialsViewModel_Factory(Provider<LoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final ResetCredentialsViewModel get() {
    // Each call returns a new view model wrapping whatever repository the provider yields at that
    // moment.
    return new ResetCredentialsViewModel(repositoryProvider.get());
  }
}

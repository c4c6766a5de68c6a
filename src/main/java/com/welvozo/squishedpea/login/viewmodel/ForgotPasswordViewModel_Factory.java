/*
 * Builds ForgotPasswordViewModel objects from a User and a LoginRepository, each supplied by a
 * provider held since construction.
 */
package com.welvozo.squishedpea.login.viewmodel;

import com.welvozo.squishedpea.login.helper.User;
import com.welvozo.squishedpea.login.model.datamodel.repository.LoginRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  public final Provider<User> userProvider;

  public final Provider<LoginRepository> repositoryProvider;

  public ForgotPasswordViewModel_Factory(Provider<User> userProvider,
      Provider<LoginRepository> repositoryProvider) {
    this.userProvider = userProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final ForgotPasswordViewModel get() {
    // Each call builds a new view model and queries both providers. Whether the user or repository
    // is shared with other screens depends on those providers' scoping.
    return new ForgotPasswordViewModel(userProvider.get(), repositoryProvider.get());
  }
}

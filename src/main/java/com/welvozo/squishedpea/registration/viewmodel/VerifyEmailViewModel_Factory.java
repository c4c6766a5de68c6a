/*
 * Builds a VerifyEmailViewModel for Dagger from stored providers of the account repository and the
 * user, querying both on each get call.
 */
package com.welvozo.squishedpea.registration.viewmodel;

import com.welvozo.squishedpea.login.helper.User;
import com.welvozo.squishedpea.registration.model.repository.CreateAccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VerifyEmailViewModel_Factory implements Factory<VerifyEmailViewModel> {
  public final Provider repositoryProvider;

  public final Provider userProvider;

  public VerifyEmailViewModel_Factory(Provider repositoryProvider, Provider userProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userProvider = userProvider;
  }

  @Override
  public final VerifyEmailViewModel get() {
    // The repository is fetched into a local first, so it is obtained before the user even though
    // the view model takes the user as its first argument.
    CreateAccountRepository repository = (CreateAccountRepository) repositoryProvider.get();
    return new VerifyEmailViewModel((User) userProvider.get(), repository);
  }
}

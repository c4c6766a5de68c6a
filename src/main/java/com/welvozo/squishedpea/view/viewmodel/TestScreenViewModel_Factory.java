package com.welvozo.squishedpea.view.viewmodel;

import com.welvozo.squishedpea.login.helper.User;
import com.welvozo.squishedpea.login.model.datamodel.repository.LoginRepository;
import com.welvozo.squishedpea.utils.AuthUtility;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory that creates a new TestScreenViewModel on every get(), taking a LoginRepository,
 * a User and an AuthUtility from three providers at call time.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TestScreenViewModel_Factory implements Factory<TestScreenViewModel> {
  public final Provider<LoginRepository> repositoryProvider;

  public final Provider<User> userProvider;

  public final Provider<AuthUtility> utilityProvider;

  public TestScreenViewModel_Factory(Provider<LoginRepository> repositoryProvider,
      Provider<User> userProvider, Provider<AuthUtility> utilityProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userProvider = userProvider;
    this.utilityProvider = utilityProvider;
  }

  @Override
  public TestScreenViewModel get() {
    // Arguments are passed in the order repository, user, utility, and each provider is asked
    // exactly once per get() call, so whether the view model gets shared or fresh dependencies
    // depends on the providers.
    return new TestScreenViewModel(repositoryProvider.get(), userProvider.get(), utilityProvider.get());
  }
}

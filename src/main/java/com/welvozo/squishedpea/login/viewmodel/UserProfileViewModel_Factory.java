/*
 * Builds UserProfileViewModel objects, each wrapping a UserProfileRepository obtained from the
 * stored provider.
 */
package com.welvozo.squishedpea.login.viewmodel;

import com.welvozo.squishedpea.login.model.datamodel.repository.UserProfileRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserProfileViewModel_Factory implements Factory<UserProfileViewModel> {
  public final Provider<UserProfileRepository> repositoryProvider;

  public UserProfileViewModel_Factory(Provider<UserProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final UserProfileViewModel get() {
    // The provider is queried on every call, so repository reuse across view models follows its
    // scoping, not this factory.
    return new UserProfileViewModel(repositoryProvider.get());
  }
}

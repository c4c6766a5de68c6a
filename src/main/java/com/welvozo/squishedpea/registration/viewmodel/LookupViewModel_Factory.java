/*
 * Builds a LookupViewModel for Dagger from a single stored provider of the account repository,
 * fetching it anew on each get call.
 */
package com.welvozo.squishedpea.registration.viewmodel;

import com.welvozo.squishedpea.registration.model.repository.CreateAccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LookupViewModel_Factory implements Factory<LookupViewModel> {
  public final Provider repositoryProvider;

  public LookupViewModel_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final LookupViewModel get() {
    // A provider that returns something other than a CreateAccountRepository makes this cast throw
    // ClassCastException.
    return new LookupViewModel((CreateAccountRepository) repositoryProvider.get());
  }
}

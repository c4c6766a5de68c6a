/*
 * Dagger factory that builds an EmailAndPasswordViewModel from the single
 * EmailAndPasswordRepository provider stored at construction, reading it only when get is called.
 */
package com.welvozo.squishedpea.account.viewmodel;

import com.welvozo.squishedpea.account.model.repository.EmailAndPasswordRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata({
})
@ScopeMetadata
public final class EmailAndPasswordViewModel_Factory implements Factory<EmailAndPasswordViewModel> {
  public final Provider<EmailAndPasswordRepository> repositoryProvider;

  public EmailAndPasswordViewModel_Factory(
      Provider<EmailAndPasswordRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EmailAndPasswordViewModel get() {
    // A new view model is made on every call; whether the repository is shared between them
    // depends on what the provider returns.
    return new EmailAndPasswordViewModel(repositoryProvider.get());
  }
}

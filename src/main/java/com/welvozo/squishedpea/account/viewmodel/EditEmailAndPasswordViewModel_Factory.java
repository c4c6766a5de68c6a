/*
 * Dagger factory that builds an EditEmailAndPasswordViewModel from a User and an
 * EmailAndPasswordRepository. The constructor only stores the two providers, and neither is read
 * until get runs, so they may be wired before their values exist.
 */
package com.welvozo.squishedpea.account.viewmodel;

import com.welvozo.squishedpea.account.model.repository.EmailAndPasswordRepository;
import com.welvozo.squishedpea.login.helper.User;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata({
})
@ScopeMetadata
public final class EditEmailAndPasswordViewModel_Factory implements Factory<EditEmailAndPasswordViewModel> {
  public final Provider<User> userProvider;

  public final Provider<EmailAndPasswordRepository> repositoryProvider;

  public EditEmailAndPasswordViewModel_Factory(Provider<User> userProvider,
      Provider<EmailAndPasswordRepository> repositoryProvider) {
    this.userProvider = userProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EditEmailAndPasswordViewModel get() {
    // Each call asks both providers again and constructs a new view model, passing the user first
    // and then the repository, as the view model's constructor expects.
    return new EditEmailAndPasswordViewModel(userProvider.get(), repositoryProvider.get());
  }
}

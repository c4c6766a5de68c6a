/*
 * Dagger factory that builds a NotificationSettingsViewModel from a notification settings
 * repository and a User. Both sources are stored in the constructor, and get reads them to create
 * each view model.
 */
package com.welvozo.squishedpea.account.viewmodel;

import com.welvozo.squishedpea.account.model.repository.NotificationSettingsRepository;
import com.welvozo.squishedpea.account.model.repository.NotificationSettingsRepository_Factory;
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
public final class NotificationSettingsViewModel_Factory implements Factory<NotificationSettingsViewModel> {
  public final Provider<NotificationSettingsRepository> repositoryProvider;

  public final Provider<User> userProvider;

  // The repository source is typed as NotificationSettingsRepository_Factory yet stored in a
  // Provider field, so that factory itself supplies the repository.
  public NotificationSettingsViewModel_Factory(
      NotificationSettingsRepository_Factory repositoryProvider,
      Provider<User> userProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userProvider = userProvider;
  }

  @Override
  public NotificationSettingsViewModel get() {
    // The repository comes first and the user second, matching the view model constructor's order;
    // both providers are queried again on each call.
    return new NotificationSettingsViewModel(repositoryProvider.get(), userProvider.get());
  }
}

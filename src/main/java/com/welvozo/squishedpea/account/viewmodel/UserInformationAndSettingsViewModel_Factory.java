/*
 * Dagger factory that builds a UserInformationAndSettingsViewModel from five sources: a User,
 * LiveSharedPreferences, RemoteConfig, an Order and a UserInformationAndSettingsRepository. The
 * constructor only records the providers. Each get call reads all five in a fixed order and passes
 * them to the view model constructor, so no dependency is created until a view model is requested,
 * and every request yields a new instance.
 */
package com.welvozo.squishedpea.account.viewmodel;

import com.welvozo.squishedpea.account.model.repository.UserInformationAndSettingsRepository;
import com.welvozo.squishedpea.application.RemoteConfig;
import com.welvozo.squishedpea.checkout.helper.Order;
import com.welvozo.squishedpea.login.helper.User;
import com.welvozo.squishedpea.utils.sharedpreference.LiveSharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata({
})
@ScopeMetadata
public final class UserInformationAndSettingsViewModel_Factory implements Factory<UserInformationAndSettingsViewModel> {
  public final Provider<User> userProvider;

  public final Provider<LiveSharedPreferences> liveSharedPreferencesProvider;

  public final Provider<RemoteConfig> remoteConfigProvider;

  public final Provider<Order> orderProvider;

  public final Provider<UserInformationAndSettingsRepository> userInformationAndSettingsRepositoryProvider;

  // The five providers are accepted in the same order in which get later passes their values on;
  // adding a dependency means changing this signature, the fields and the constructor call in get
  // together.
  public UserInformationAndSettingsViewModel_Factory(Provider<User> userProvider,
      Provider<LiveSharedPreferences> liveSharedPreferencesProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<Order> orderProvider,
      Provider<UserInformationAndSettingsRepository> userInformationAndSettingsRepositoryProvider) {
    this.userProvider = userProvider;
    this.liveSharedPreferencesProvider = liveSharedPreferencesProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.orderProvider = orderProvider;
    this.userInformationAndSettingsRepositoryProvider = userInformationAndSettingsRepositoryProvider;
  }

  @Override
  public UserInformationAndSettingsViewModel get() {
    // Order matters here: user, shared preferences, remote config, order, then repository.
    // Swapping two arguments of different types would fail to compile, but the order must still
    // track the view model's constructor.
    return new UserInformationAndSettingsViewModel(userProvider.get(), liveSharedPreferencesProvider.get(), remoteConfigProvider.get(), orderProvider.get(), userInformationAndSettingsRepositoryProvider.get());
  }
}

/*
 * Builds MaintenanceModeViewModel instances from three providers: a GlobalWebViewRepository, a
 * NetworkStatus and a RemoteConfig. get pulls one value from each provider and hands them to
 * newInstance, which calls the view-model constructor. create is the static way to build the
 * factory itself. Nothing is cached here, so every get call yields a new view model.
 */
package com.welvozo.squishedpea.application.maintenancemode.viewmodel;

import com.welvozo.squishedpea.application.RemoteConfig;
import com.welvozo.squishedpea.application.network.NetworkStatus;
import com.welvozo.squishedpea.globalwebview.model.repository.GlobalWebViewRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MaintenanceModeViewModel_Factory implements Factory<MaintenanceModeViewModel> {
  /**
   * None of the three providers is called in the constructor. Each one is read once per get call.
   */
  private final Provider<GlobalWebViewRepository> repositoryProvider;

  private final Provider<NetworkStatus> networkStatusProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public MaintenanceModeViewModel_Factory(Provider<GlobalWebViewRepository> repositoryProvider,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.repositoryProvider = repositoryProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public MaintenanceModeViewModel get() {
    // The providers are called left to right: repository, then network status, then remote config.
    // The order of values matches newInstance's parameters, and a throwing provider stops the
    // later ones from being called.
    return newInstance(repositoryProvider.get(), networkStatusProvider.get(), remoteConfigProvider.get());
  }

  public static MaintenanceModeViewModel_Factory create(
      Provider<GlobalWebViewRepository> repositoryProvider,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new MaintenanceModeViewModel_Factory(repositoryProvider, networkStatusProvider, remoteConfigProvider);
  }

  /**
   * Callers that already hold the three dependencies can use this to skip the providers. It always
   * constructs a new view model.
   */
  public static MaintenanceModeViewModel newInstance(GlobalWebViewRepository repository,
      NetworkStatus networkStatus, RemoteConfig remoteConfig) {
    return new MaintenanceModeViewModel(repository, networkStatus, remoteConfig);
  }
}

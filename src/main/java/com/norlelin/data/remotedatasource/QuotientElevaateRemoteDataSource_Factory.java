package com.norlelin.data.remotedatasource;

import com.norlelin.data.model.QuotientElevaateService;
import com.welvozo.squishedpea.application.RemoteConfig;
import com.welvozo.squishedpea.login.helper.User;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class QuotientElevaateRemoteDataSource_Factory implements Factory<QuotientElevaateRemoteDataSource> {
  private final Provider<QuotientElevaateService> serviceProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<User> userProvider;

  public QuotientElevaateRemoteDataSource_Factory(Provider<QuotientElevaateService> serviceProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<User> userProvider) {
    this.serviceProvider = serviceProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.userProvider = userProvider;
  }

  @Override
  public QuotientElevaateRemoteDataSource get() {
    return newInstance(serviceProvider.get(), remoteConfigProvider.get(), userProvider.get());
  }

  public static QuotientElevaateRemoteDataSource_Factory create(
      Provider<QuotientElevaateService> serviceProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<User> userProvider) {
    return new QuotientElevaateRemoteDataSource_Factory(serviceProvider, remoteConfigProvider,
        userProvider);
  }

  public static QuotientElevaateRemoteDataSource newInstance(QuotientElevaateService service,
      RemoteConfig remoteConfig, User user) {
    return new QuotientElevaateRemoteDataSource(service, remoteConfig, user);
  }
}

package com.welvozo.squishedpea.methodselector.data.repository;

import com.welvozo.squishedpea.application.RemoteConfig;
import com.welvozo.squishedpea.login.helper.User;
import com.welvozo.squishedpea.login.model.datamodel.datasource.LoginLocalDataSource;
import com.welvozo.squishedpea.login.model.datamodel.datasource.LoginRemoteDataSource;
import com.welvozo.squishedpea.login.model.datamodel.datasource.UserProfileRemoteDataSource;
import com.welvozo.squishedpea.methodselector.data.model.MethodSelectorRemoteDataSource;
import com.welvozo.squishedpea.timeslot.data.datasource.network.TimeSlotRemoteDataSource;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MethodSelectorRepository_Factory implements Factory<MethodSelectorRepository> {
  private final Provider<MethodSelectorRemoteDataSource> methodSelectorRemoteDataSourceProvider;

  private final Provider<LoginLocalDataSource> loginLocalDataSourceProvider;

  private final Provider<LoginRemoteDataSource> loginRemoteDataSourceProvider;

  private final Provider<TimeSlotRemoteDataSource> timeSlotRemoteDataSourceProvider;

  private final Provider<UserProfileRemoteDataSource> userProfileRemoteDataSourceProvider;

  private final Provider<User> userProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public MethodSelectorRepository_Factory(
      Provider<MethodSelectorRemoteDataSource> methodSelectorRemoteDataSourceProvider,
      Provider<LoginLocalDataSource> loginLocalDataSourceProvider,
      Provider<LoginRemoteDataSource> loginRemoteDataSourceProvider,
      Provider<TimeSlotRemoteDataSource> timeSlotRemoteDataSourceProvider,
      Provider<UserProfileRemoteDataSource> userProfileRemoteDataSourceProvider,
      Provider<User> userProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.methodSelectorRemoteDataSourceProvider = methodSelectorRemoteDataSourceProvider;
    this.loginLocalDataSourceProvider = loginLocalDataSourceProvider;
    this.loginRemoteDataSourceProvider = loginRemoteDataSourceProvider;
    this.timeSlotRemoteDataSourceProvider = timeSlotRemoteDataSourceProvider;
    this.userProfileRemoteDataSourceProvider = userProfileRemoteDataSourceProvider;
    this.userProvider = userProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MethodSelectorRepository get() {
    return newInstance(methodSelectorRemoteDataSourceProvider.get(),
        loginLocalDataSourceProvider.get(), loginRemoteDataSourceProvider.get(),
        timeSlotRemoteDataSourceProvider.get(), userProfileRemoteDataSourceProvider.get(),
        userProvider.get(), remoteConfigProvider.get(), dispatcherProvider.get());
  }

  public static MethodSelectorRepository_Factory create(
      Provider<MethodSelectorRemoteDataSource> methodSelectorRemoteDataSourceProvider,
      Provider<LoginLocalDataSource> loginLocalDataSourceProvider,
      Provider<LoginRemoteDataSource> loginRemoteDataSourceProvider,
      Provider<TimeSlotRemoteDataSource> timeSlotRemoteDataSourceProvider,
      Provider<UserProfileRemoteDataSource> userProfileRemoteDataSourceProvider,
      Provider<User> userProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new MethodSelectorRepository_Factory(methodSelectorRemoteDataSourceProvider,
        loginLocalDataSourceProvider, loginRemoteDataSourceProvider,
        timeSlotRemoteDataSourceProvider, userProfileRemoteDataSourceProvider, userProvider,
        remoteConfigProvider, dispatcherProvider);
  }

  public static MethodSelectorRepository newInstance(
      MethodSelectorRemoteDataSource methodSelectorRemoteDataSource,
      LoginLocalDataSource loginLocalDataSource, LoginRemoteDataSource loginRemoteDataSource,
      TimeSlotRemoteDataSource timeSlotRemoteDataSource,
      UserProfileRemoteDataSource userProfileRemoteDataSource, User user, RemoteConfig remoteConfig,
      CoroutineDispatcher dispatcher) {
    return new MethodSelectorRepository(methodSelectorRemoteDataSource, loginLocalDataSource,
        loginRemoteDataSource, timeSlotRemoteDataSource, userProfileRemoteDataSource, user,
        remoteConfig, dispatcher);
  }
}

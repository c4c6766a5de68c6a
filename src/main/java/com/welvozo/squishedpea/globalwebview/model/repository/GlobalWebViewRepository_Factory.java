package com.welvozo.squishedpea.globalwebview.model.repository;

import com.welvozo.squishedpea.application.RemoteConfig;
import com.welvozo.squishedpea.globalwebview.datasource.local.GlobalWebViewLocalDataSource;
import com.welvozo.squishedpea.globalwebview.datasource.remote.GlobalWebViewRemoteDataSource;
import com.welvozo.squishedpea.login.helper.User;
import com.welvozo.squishedpea.login.model.datamodel.datasource.LoginLocalDataSource;
import com.welvozo.squishedpea.login.model.datamodel.datasource.LoginRemoteDataSource;
import com.welvozo.squishedpea.utils.MemStore;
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
public final class GlobalWebViewRepository_Factory implements Factory<GlobalWebViewRepository> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<GlobalWebViewRemoteDataSource> remoteDataSourceProvider;

  private final Provider<GlobalWebViewLocalDataSource> localDataSourceProvider;

  private final Provider<LoginRemoteDataSource> loginRemoteDataSourceProvider;

  private final Provider<LoginLocalDataSource> loginLocalDataSourceProvider;

  private final Provider<MemStore> memStoreProvider;

  private final Provider<User> userProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public GlobalWebViewRepository_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<GlobalWebViewRemoteDataSource> remoteDataSourceProvider,
      Provider<GlobalWebViewLocalDataSource> localDataSourceProvider,
      Provider<LoginRemoteDataSource> loginRemoteDataSourceProvider,
      Provider<LoginLocalDataSource> loginLocalDataSourceProvider,
      Provider<MemStore> memStoreProvider, Provider<User> userProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.loginRemoteDataSourceProvider = loginRemoteDataSourceProvider;
    this.loginLocalDataSourceProvider = loginLocalDataSourceProvider;
    this.memStoreProvider = memStoreProvider;
    this.userProvider = userProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public GlobalWebViewRepository get() {
    return newInstance(dispatcherProvider.get(), remoteDataSourceProvider.get(),
        localDataSourceProvider.get(), loginRemoteDataSourceProvider.get(),
        loginLocalDataSourceProvider.get(), memStoreProvider.get(), userProvider.get(),
        remoteConfigProvider.get());
  }

  public static GlobalWebViewRepository_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<GlobalWebViewRemoteDataSource> remoteDataSourceProvider,
      Provider<GlobalWebViewLocalDataSource> localDataSourceProvider,
      Provider<LoginRemoteDataSource> loginRemoteDataSourceProvider,
      Provider<LoginLocalDataSource> loginLocalDataSourceProvider,
      Provider<MemStore> memStoreProvider, Provider<User> userProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new GlobalWebViewRepository_Factory(dispatcherProvider, remoteDataSourceProvider,
        localDataSourceProvider, loginRemoteDataSourceProvider, loginLocalDataSourceProvider,
        memStoreProvider, userProvider, remoteConfigProvider);
  }

  public static GlobalWebViewRepository newInstance(CoroutineDispatcher dispatcher,
      GlobalWebViewRemoteDataSource remoteDataSource, GlobalWebViewLocalDataSource localDataSource,
      LoginRemoteDataSource loginRemoteDataSource, LoginLocalDataSource loginLocalDataSource,
      MemStore memStore, User user, RemoteConfig remoteConfig) {
    return new GlobalWebViewRepository(dispatcher, remoteDataSource, localDataSource,
        loginRemoteDataSource, loginLocalDataSource, memStore, user, remoteConfig);
  }
}

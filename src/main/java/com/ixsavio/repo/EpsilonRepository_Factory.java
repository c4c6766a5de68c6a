package com.ixsavio.repo;

import com.ixsavio.remotedatasource.EpsilonRemoteDataSource;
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
public final class EpsilonRepository_Factory implements Factory<EpsilonRepository> {
  private final Provider<EpsilonRemoteDataSource> remoteDataSourceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public EpsilonRepository_Factory(Provider<EpsilonRemoteDataSource> remoteDataSourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public EpsilonRepository get() {
    return newInstance(remoteDataSourceProvider.get(), dispatcherProvider.get());
  }

  public static EpsilonRepository_Factory create(
      Provider<EpsilonRemoteDataSource> remoteDataSourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new EpsilonRepository_Factory(remoteDataSourceProvider, dispatcherProvider);
  }

  public static EpsilonRepository newInstance(EpsilonRemoteDataSource remoteDataSource,
      CoroutineDispatcher dispatcher) {
    return new EpsilonRepository(remoteDataSource, dispatcher);
  }
}

/*
 * Dagger factory producing FenrolorRepository from a FenrolorRemoteDataSource and a kotlinx
 * CoroutineDispatcher. The constructor, or the static create, stores one provider for each
 * dependency. get resolves the data source first and then the dispatcher, and passes both to the
 * static newInstance, which only invokes the repository constructor.
 */
package com.fenrolor.data.repository;

import com.fenrolor.data.remotedatasource.FenrolorRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FenrolorRepository_Factory implements Factory<FenrolorRepository> {
  // Dagger factory; a new FenrolorRepository is created per get() unless the binding is scoped
  // elsewhere.
  private final Provider<FenrolorRemoteDataSource> fenrolorRemoteDataSourceProvider;

  // Supplies the dispatcher handed to the repository; the factory itself runs entirely on the
  // calling thread.
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public FenrolorRepository_Factory(Provider<FenrolorRemoteDataSource> fenrolorRemoteDataSourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.fenrolorRemoteDataSourceProvider = fenrolorRemoteDataSourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FenrolorRepository get() {
    return newInstance(fenrolorRemoteDataSourceProvider.get(), dispatcherProvider.get());
  }

  public static FenrolorRepository_Factory create(
      Provider<FenrolorRemoteDataSource> fenrolorRemoteDataSourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FenrolorRepository_Factory(fenrolorRemoteDataSourceProvider, dispatcherProvider);
  }

  // Lets callers build a repository from dependencies they already hold, without wrapping them in
  // providers.
  public static FenrolorRepository newInstance(FenrolorRemoteDataSource fenrolorRemoteDataSource,
      CoroutineDispatcher dispatcher) {
    return new FenrolorRepository(fenrolorRemoteDataSource, dispatcher);
  }
}

package com.norlelin.data.repository;

import com.norlelin.data.remotedatasource.QuotientElevaateRemoteDataSource;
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
public final class QuotientElevaateRepository_Factory implements Factory<QuotientElevaateRepository> {
  private final Provider<QuotientElevaateRemoteDataSource> quotientElevaateRemoteDataSourceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public QuotientElevaateRepository_Factory(
      Provider<QuotientElevaateRemoteDataSource> quotientElevaateRemoteDataSourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.quotientElevaateRemoteDataSourceProvider = quotientElevaateRemoteDataSourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public QuotientElevaateRepository get() {
    return newInstance(quotientElevaateRemoteDataSourceProvider.get(), dispatcherProvider.get());
  }

  public static QuotientElevaateRepository_Factory create(
      Provider<QuotientElevaateRemoteDataSource> quotientElevaateRemoteDataSourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new QuotientElevaateRepository_Factory(quotientElevaateRemoteDataSourceProvider,
        dispatcherProvider);
  }

  public static QuotientElevaateRepository newInstance(
      QuotientElevaateRemoteDataSource quotientElevaateRemoteDataSource,
      CoroutineDispatcher dispatcher) {
    return new QuotientElevaateRepository(quotientElevaateRemoteDataSource, dispatcher);
  }
}

/*
 * Wires an EarnMorePointsRepository from an EarnMorePointsRemoteDataSource and a
 * CoroutineDispatcher, each taken from a stored provider only when get() is called. Construction
 * does nothing beyond keeping the references, so the dependencies are requested once per get() and
 * a new repository is returned every time.
 */
package com.welvozo.squishedpea.rewards.data.repository;

import com.welvozo.squishedpea.application.di.DispatcherModule_ProvidesIoDispatcherFactory;
import com.welvozo.squishedpea.rewards.data.remotedatasource.EarnMorePointsRemoteDataSource;
import com.welvozo.squishedpea.rewards.data.remotedatasource.EarnMorePointsRemoteDataSource_Factory;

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
    "rawtypes"
})
public final class EarnMorePointsRepository_Factory implements Factory<EarnMorePointsRepository> {
  public final Provider dataSourceProvider;

  public final Provider dispatcherProvider;

  // Both parameters are Dagger Factory classes, which are also Providers, so they can be kept in
  // the raw Provider fields.
  public EarnMorePointsRepository_Factory(
      EarnMorePointsRemoteDataSource_Factory dataSourceProvider,
      DispatcherModule_ProvidesIoDispatcherFactory dispatcherProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public EarnMorePointsRepository get() {
    EarnMorePointsRemoteDataSource dataSource = (EarnMorePointsRemoteDataSource) dataSourceProvider.get();
    CoroutineDispatcher dispatcher = (CoroutineDispatcher) dispatcherProvider.get();
    // The dependencies are passed by position, the data source first and then the dispatcher.
    return new EarnMorePointsRepository(dataSource, dispatcher);
  }
}

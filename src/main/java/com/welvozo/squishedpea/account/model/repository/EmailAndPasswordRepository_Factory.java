/*
 * Assembles EmailAndPasswordRepository objects for Dagger from two inputs: the remote data source,
 * built by its own factory, and a CoroutineDispatcher from
 * DispatcherModule_ProvidesIoDispatcherFactory. Each get call first obtains the data source, then
 * the dispatcher, and passes both to the repository constructor.
 */
package com.welvozo.squishedpea.account.model.repository;

import com.welvozo.squishedpea.account.model.datasource.EmailAndPasswordRemoteDataSource;
import com.welvozo.squishedpea.account.model.datasource.EmailAndPasswordRemoteDataSource_Factory;
import com.welvozo.squishedpea.application.di.DispatcherModule_ProvidesIoDispatcherFactory;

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
public final class EmailAndPasswordRepository_Factory implements Factory<EmailAndPasswordRepository> {
  public final Provider<EmailAndPasswordRemoteDataSource> remoteDataSourceProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  // Parameters are typed as the concrete factories, so this repository is tied to those two
  // particular bindings; they can be stored in the wider Provider fields because a Dagger Factory
  // is itself a Provider.
  public EmailAndPasswordRepository_Factory(
      EmailAndPasswordRemoteDataSource_Factory remoteDataSourceProvider,
      DispatcherModule_ProvidesIoDispatcherFactory dispatcherProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public EmailAndPasswordRepository get() {
    return new EmailAndPasswordRepository(remoteDataSourceProvider.get(), dispatcherProvider.get());
  }
}

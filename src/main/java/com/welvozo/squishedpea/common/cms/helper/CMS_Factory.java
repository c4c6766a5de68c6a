/*
 * Supplies CMS helper objects to a Dagger graph. The constructor keeps three providers, and each
 * get() call asks them for a repository, a User and a coroutine dispatcher. It then passes those
 * to a new CMS in that order.
 */
package com.welvozo.squishedpea.common.cms.helper;

import com.welvozo.squishedpea.application.di.DispatcherModule_ProvidesIoDispatcherFactory;
import com.welvozo.squishedpea.common.cms.data.CMSRepository;
import com.welvozo.squishedpea.login.helper.User;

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
public final class CMS_Factory implements Factory<CMS> {
  public final Provider<CMSRepository> repositoryProvider;

  public final Provider<User> userProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public CMS_Factory(Provider<CMSRepository> repositoryProvider, Provider<User> userProvider,
      DispatcherModule_ProvidesIoDispatcherFactory dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userProvider = userProvider;
    // The dispatcher factory fills a Provider<CoroutineDispatcher> field, so get() reads it like
    // the other two providers.
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public final CMS get() {
    // Nothing is cached here, so each call yields a new CMS.
    return new CMS(repositoryProvider.get(), userProvider.get(), dispatcherProvider.get());
  }
}

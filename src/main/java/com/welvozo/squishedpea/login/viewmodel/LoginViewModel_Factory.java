/*
 * Builds LoginViewModel objects from four providers: the login repository, the cart repository,
 * the login local data source and the current User. The factory keeps only these providers and
 * builds each view model on demand.
 */
package com.welvozo.squishedpea.login.viewmodel;

import com.welvozo.squishedpea.cart.data.model.repository.CartRepository;
import com.welvozo.squishedpea.login.helper.User;
import com.welvozo.squishedpea.login.model.datamodel.datasource.LoginLocalDataSource;
import com.welvozo.squishedpea.login.model.datamodel.repository.LoginRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  public final Provider<LoginRepository> repositoryProvider;

  public final Provider<CartRepository> cartRepositoryProvider;

  public final Provider<LoginLocalDataSource> localDataSourceProvider;

  public final Provider<User> userProvider;

  public LoginViewModel_Factory(Provider<LoginRepository> repositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<LoginLocalDataSource> localDataSourceProvider, Provider<User> userProvider) {
    this.repositoryProvider = repositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.userProvider = userProvider;
  }

  @Override
  public final LoginViewModel get() {
    // The local data source and user are passed here directly and are also inputs to
    // LoginRepository's own factory. Whether both paths see the same instances depends on how
    // their providers are scoped.
    return new LoginViewModel(repositoryProvider.get(), cartRepositoryProvider.get(), localDataSourceProvider.get(), userProvider.get());
  }
}

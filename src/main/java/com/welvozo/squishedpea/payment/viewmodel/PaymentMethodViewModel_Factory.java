/*
 * Dagger factory that constructs a PaymentMethodViewModel from a repository provider and a user
 * provider. It resolves both each time get is invoked and returns a new view model on every call.
 */
package com.welvozo.squishedpea.payment.viewmodel;

import com.welvozo.squishedpea.login.helper.User;
import com.welvozo.squishedpea.payment.data.repository.PaymentMethodRepository;
import com.welvozo.squishedpea.payment.data.repository.PaymentMethodRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentMethodViewModel_Factory implements Factory<PaymentMethodViewModel> {
  public final Provider repositoryProvider;

  public final Provider userProvider;

  /**
   * The repository parameter is typed Provider<PaymentMethodRepository> but is kept in a raw
   * field, so get still casts its result.
   */
  public PaymentMethodViewModel_Factory(Provider<PaymentMethodRepository> repositoryProvider,
      Provider userProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userProvider = userProvider;
  }

  @Override
  public final PaymentMethodViewModel get() {
    return new PaymentMethodViewModel((PaymentMethodRepository) repositoryProvider.get(),
        (User) userProvider.get());
  }
}

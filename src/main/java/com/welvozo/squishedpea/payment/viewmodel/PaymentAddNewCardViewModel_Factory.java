/*
 * Dagger factory that creates a PaymentAddNewCardViewModel from three providers: repository, user
 * and cart. The constructor only stores them, and each get call resolves all three afresh and
 * builds a new view model.
 */
package com.welvozo.squishedpea.payment.viewmodel;

import com.welvozo.squishedpea.cart.helper.Cart;
import com.welvozo.squishedpea.login.helper.User;
import com.welvozo.squishedpea.payment.data.repository.PaymentMethodRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentAddNewCardViewModel_Factory implements Factory<PaymentAddNewCardViewModel> {
  public final Provider repositoryProvider;

  public final Provider userProvider;

  public final Provider cartProvider;

  public PaymentAddNewCardViewModel_Factory(
      Provider repositoryProvider, Provider userProvider,
      Provider cartProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userProvider = userProvider;
    this.cartProvider = cartProvider;
  }

  @Override
  public final PaymentAddNewCardViewModel get() {
    // The casts fix the provider types at call time, so a provider bound to the wrong type throws
    // a ClassCastException here, not when the factory is built.
    return new PaymentAddNewCardViewModel((PaymentMethodRepository) repositoryProvider.get(),
        (User) userProvider.get(), (Cart) cartProvider.get());
  }
}

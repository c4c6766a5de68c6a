/*
 * Creates FlyBuyViewModel for Dagger, resolving the User from the stored provider on every get
 * call and passing it to the constructor; no view model is cached here.
 */
package com.welvozo.squishedpea.flybuy.viewmodel;

import com.welvozo.squishedpea.login.helper.User;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FlyBuyViewModel_Factory implements Factory<FlyBuyViewModel> {
  public final Provider<User> userProvider;

  public FlyBuyViewModel_Factory(Provider<User> userProvider) {
    this.userProvider = userProvider;
  }

  @Override
  public FlyBuyViewModel get() {
    return new FlyBuyViewModel(userProvider.get());
  }
}

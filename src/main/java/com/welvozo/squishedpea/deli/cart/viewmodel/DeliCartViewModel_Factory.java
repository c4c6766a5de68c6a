/*
 * Creates a DeliCartViewModel around a DeliCartRepository obtained from the injected provider, so
 * the view model's only dependency is resolved lazily, at each get call.
 */
package com.welvozo.squishedpea.deli.cart.viewmodel;

import com.welvozo.squishedpea.deli.cart.data.repository.DeliCartRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeliCartViewModel_Factory implements Factory<DeliCartViewModel> {
  public final Provider<DeliCartRepository> repositoryProvider;

  public DeliCartViewModel_Factory(Provider<DeliCartRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeliCartViewModel get() {
    // Every call constructs a separate view model, fetching the repository through the provider
    // first.
    return new DeliCartViewModel(repositoryProvider.get());
  }
}

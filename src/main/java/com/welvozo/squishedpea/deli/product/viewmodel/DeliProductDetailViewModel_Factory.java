/*
 * Builds a DeliProductDetailViewModel on each get() call by taking a product repository and a cart
 * repository from the two stored providers and passing them to the constructor in that order.
 */
package com.welvozo.squishedpea.deli.product.viewmodel;

import com.welvozo.squishedpea.deli.cart.data.repository.DeliCartRepository;
import com.welvozo.squishedpea.deli.product.data.repository.DeliProductRepository;
import com.welvozo.squishedpea.deli.product.data.repository.DeliProductRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeliProductDetailViewModel_Factory implements Factory<DeliProductDetailViewModel> {
  public final Provider productRepositoryProvider;

  public final Provider cartRepositoryProvider;

  public DeliProductDetailViewModel_Factory(
      Provider<DeliProductRepository> productRepositoryProvider,
      Provider cartRepositoryProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public final DeliProductDetailViewModel get() {
    // Both providers are asked again on every call, so whether view models share repositories
    // depends on how those providers scope them; the raw results are cast, and a provider yielding
    // another type throws ClassCastException here.
    DeliProductRepository productRepository = (DeliProductRepository) productRepositoryProvider.get();
    DeliCartRepository cartRepository = (DeliCartRepository) cartRepositoryProvider.get();
    return new DeliProductDetailViewModel(productRepository, cartRepository);
  }
}

/*
 * Builds a ProductImagesViewModel for Dagger from two providers, one for the current User and one
 * for a ProductDetailRepository. Both values are fetched only when get is called.
 */
package com.welvozo.squishedpea.listing.viewmodel;

import com.welvozo.squishedpea.listing.data.repository.ProductDetailRepository;
import com.welvozo.squishedpea.login.helper.User;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductImagesViewModel_Factory implements Factory<ProductImagesViewModel> {
  public final Provider<User> userProvider;

  public final Provider<ProductDetailRepository> productDetailRepositoryProvider;

  public ProductImagesViewModel_Factory(Provider<User> userProvider,
      Provider<ProductDetailRepository> productDetailRepositoryProvider) {
    this.userProvider = userProvider;
    this.productDetailRepositoryProvider = productDetailRepositoryProvider;
  }

  @Override
  public ProductImagesViewModel get() {
    // The user is requested before the repository because arguments are evaluated left to right.
    // Each call yields a fresh view model.
    return new ProductImagesViewModel(userProvider.get(), productDetailRepositoryProvider.get());
  }
}

/*
 * Builds a ProductSearchViewModel for Dagger by passing it the ProductListingRepository obtained
 * from the stored provider.
 */
package com.welvozo.squishedpea.listing.viewmodel;

import com.welvozo.squishedpea.listing.data.repository.ProductListingRepository;
import com.welvozo.squishedpea.listing.data.repository.ProductListingRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductSearchViewModel_Factory implements Factory<ProductSearchViewModel> {
  public final Provider<ProductListingRepository> productListingRepositoryProvider;

  /**
   * Only stores the provider and requests nothing here, so the repository is not obtained until
   * get runs.
   */
  public ProductSearchViewModel_Factory(
      Provider<ProductListingRepository> productListingRepositoryProvider) {
    this.productListingRepositoryProvider = productListingRepositoryProvider;
  }

  @Override
  public ProductSearchViewModel get() {
    // Each call builds a new view model around whatever repository instance the provider returns
    // at that moment.
    return new ProductSearchViewModel(productListingRepositoryProvider.get());
  }
}

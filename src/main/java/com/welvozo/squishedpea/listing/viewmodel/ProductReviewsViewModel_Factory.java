/*
 * Builds a ProductReviewsViewModel for Dagger by handing it a ProductReviewsRepository taken from
 * the stored provider.
 */
package com.welvozo.squishedpea.listing.viewmodel;

import com.welvozo.squishedpea.listing.data.repository.ProductReviewsRepository;
import com.welvozo.squishedpea.listing.data.repository.ProductReviewsRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductReviewsViewModel_Factory implements Factory<ProductReviewsViewModel> {
  /**
   * Set once in the constructor and never reassigned, so every get call draws from the same
   * provider.
   */
  public final Provider<ProductReviewsRepository> productReviewsRepositoryProvider;

  public ProductReviewsViewModel_Factory(
      Provider<ProductReviewsRepository> productReviewsRepositoryProvider) {
    this.productReviewsRepositoryProvider = productReviewsRepositoryProvider;
  }

  @Override
  public ProductReviewsViewModel get() {
    // A new view model is created on every call. Whether the repository is shared depends on the
    // provider's binding.
    return new ProductReviewsViewModel(productReviewsRepositoryProvider.get());
  }
}

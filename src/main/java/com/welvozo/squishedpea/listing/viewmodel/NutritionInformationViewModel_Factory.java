/*
 * Builds a NutritionInformationViewModel for Dagger. It takes one ProductDetailRepository from the
 * stored provider and passes it to the view model's constructor.
 */
package com.welvozo.squishedpea.listing.viewmodel;

import com.welvozo.squishedpea.listing.data.repository.ProductDetailRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NutritionInformationViewModel_Factory implements Factory<NutritionInformationViewModel> {
  public final Provider<ProductDetailRepository> repositoryProvider;

  public NutritionInformationViewModel_Factory(Provider<ProductDetailRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NutritionInformationViewModel get() {
    // Each call constructs a new view model. Whether the repository instance is shared depends on
    // how its provider is bound.
    return new NutritionInformationViewModel(repositoryProvider.get());
  }
}

/*
 * Provides CouponSearchViewModel to Dagger from a save repository provider and a shop repository
 * provider. Both are resolved only inside get(), which builds a new view model per call.
 */
package com.welvozo.squishedpea.save.viewmodel;

import com.welvozo.squishedpea.save.data.repository.SaveRepository;
import com.welvozo.squishedpea.shop.data.repository.ShopRepository;
import com.welvozo.squishedpea.shop.data.repository.ShopRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CouponSearchViewModel_Factory implements Factory<CouponSearchViewModel> {
  public final Provider<SaveRepository> saveRepositoryProvider;

  public final Provider<ShopRepository> shopRepositoryProvider;

  public CouponSearchViewModel_Factory(Provider<SaveRepository> saveRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    this.saveRepositoryProvider = saveRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  @Override
  public CouponSearchViewModel get() {
    // The save repository is requested first, then the shop repository; a failure in the first
    // means the second is never asked.
    return new CouponSearchViewModel(saveRepositoryProvider.get(), shopRepositoryProvider.get());
  }
}

/*
 * Builds a ProductBarcodeScannerViewModel for Dagger from four providers: an ML Kit
 * BarcodeScanner, the Application, and the barcode-scanner and product-listing repositories. The
 * constructor only stores the providers. No dependency is requested until get runs, so creating
 * this factory creates none of them.
 */
package com.welvozo.squishedpea.listing.viewmodel;

import android.app.Application;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.welvozo.squishedpea.listing.data.repository.ProductBarcodeScannerRepository;
import com.welvozo.squishedpea.listing.data.repository.ProductListingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductBarcodeScannerViewModel_Factory implements Factory<ProductBarcodeScannerViewModel> {
  public final Provider<BarcodeScanner> barcodeScannerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ProductBarcodeScannerRepository> barcodeScannerRepositoryProvider;

  public final Provider<ProductListingRepository> productListingRepositoryProvider;

  public ProductBarcodeScannerViewModel_Factory(Provider<BarcodeScanner> barcodeScannerProvider,
      Provider<Application> applicationProvider,
      Provider<ProductBarcodeScannerRepository> barcodeScannerRepositoryProvider,
      Provider<ProductListingRepository> productListingRepositoryProvider) {
    this.barcodeScannerProvider = barcodeScannerProvider;
    this.applicationProvider = applicationProvider;
    this.barcodeScannerRepositoryProvider = barcodeScannerRepositoryProvider;
    this.productListingRepositoryProvider = productListingRepositoryProvider;
  }

  @Override
  public ProductBarcodeScannerViewModel get() {
    // Java evaluates arguments left to right, so the scanner is requested first and the listing
    // repository last. A new view model is built on every call, and this argument order must match
    // the view model constructor's parameter order.
    return new ProductBarcodeScannerViewModel(barcodeScannerProvider.get(), applicationProvider.get(), barcodeScannerRepositoryProvider.get(), productListingRepositoryProvider.get());
  }
}

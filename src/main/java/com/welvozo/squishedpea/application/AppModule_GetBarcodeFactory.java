package com.welvozo.squishedpea.application;

import com.google.mlkit.vision.barcode.BarcodeScanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_GetBarcodeFactory implements Factory<BarcodeScanner> {
  private final AppModule module;

  public AppModule_GetBarcodeFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BarcodeScanner get() {
    // Each get() asks the module again, so any scoping must come from the component that wraps
    // this factory.
    return getBarcode(module);
  }

  public static AppModule_GetBarcodeFactory create(AppModule module) {
    return new AppModule_GetBarcodeFactory(module);
  }

  // Calls the module method each time, with no caching here; a null result is rejected by
  // Preconditions.checkNotNullFromProvides instead of being handed to the injection site.
  public static BarcodeScanner getBarcode(AppModule instance) {
    BarcodeScanner barcode = instance.getBarcode();
    Preconditions.checkNotNullFromProvides(barcode);
    return barcode;
  }
}

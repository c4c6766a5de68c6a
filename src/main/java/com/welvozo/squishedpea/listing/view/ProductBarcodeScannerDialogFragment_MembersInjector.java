/*
 * Gives Dagger a MembersInjector for ProductBarcodeScannerDialogFragment; its injectMembers body
 * is empty, so calling it changes no field of the dialog fragment.
 */
package com.welvozo.squishedpea.listing.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ProductBarcodeScannerDialogFragment_MembersInjector implements MembersInjector<ProductBarcodeScannerDialogFragment> {

  @Override
  public void injectMembers(ProductBarcodeScannerDialogFragment instance) {
  }
}

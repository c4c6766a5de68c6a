/*
 * Gives CartFeeBottomSheetFragment a Dagger Factory type with no dependencies; its get() returns
 * no fragment, because throw null raises a NullPointerException on every call.
 */
package com.welvozo.squishedpea.customviews;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CartFeeBottomSheetFragment_Factory implements Factory<CartFeeBottomSheetFragment> {
  @Override
  public final CartFeeBottomSheetFragment get() {
    throw null;
  }
}

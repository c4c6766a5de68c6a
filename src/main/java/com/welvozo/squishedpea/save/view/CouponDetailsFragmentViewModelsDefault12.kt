package com.welvozo.squishedpea.save.view

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Adapts the fragment supplier to the store-owner type the delegate expects.
 */
public class CouponDetailsFragmentViewModelsDefault12(
  private val provider: CouponDetailsFragmentViewModelsDefault11
) : Function0<ViewModelStoreOwner> {
  override fun invoke(): ViewModelStoreOwner = provider.invoke()
}

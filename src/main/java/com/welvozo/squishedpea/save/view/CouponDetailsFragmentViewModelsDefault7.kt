package com.welvozo.squishedpea.save.view

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Adapts the fragment supplier to the store-owner type the delegate expects.
 */
public class CouponDetailsFragmentViewModelsDefault7(
  private val provider: CouponDetailsFragmentViewModelsDefault6
) : Function0<ViewModelStoreOwner> {
  override fun invoke(): ViewModelStoreOwner = provider.invoke()
}

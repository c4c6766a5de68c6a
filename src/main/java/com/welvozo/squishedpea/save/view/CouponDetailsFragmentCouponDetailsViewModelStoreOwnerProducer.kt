/*
 * Hands back the fragment from the wrapped fragment producer, which serves as the
 * ViewModelStoreOwner because Fragment implements that interface.
 */
package com.welvozo.squishedpea.save.view

import androidx.lifecycle.ViewModelStoreOwner

public class CouponDetailsFragmentCouponDetailsViewModelStoreOwnerProducer(
  private val provider: CouponDetailsFragmentCouponDetailsViewModelFragmentProducer
) : Function0<ViewModelStoreOwner> {
  override fun invoke(): ViewModelStoreOwner = provider.invoke()
}

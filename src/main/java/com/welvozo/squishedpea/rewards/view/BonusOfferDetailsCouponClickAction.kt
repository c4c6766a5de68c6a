/*
 * Opens coupon details for a tapped coupon by navigating the fragment to the deep link built from
 * its id.
 */
package com.welvozo.squishedpea.rewards.view

import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink

internal class BonusOfferDetailsCouponClickAction(private val fragment: BonusOfferDetailsFragment) : Function1<String, Unit> {
  override fun invoke(couponId: String) {
    fragment.navigateToDeepLink(DeeplinkConstant.getCouponDetailsUri(couponId))
  }
}

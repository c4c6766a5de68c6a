/*
 * When a coupon is clicked, opens that coupon's deep link from the storefront fragment, then
 * collapses its bottom sheet.
 */
package com.welvozo.squishedpea.save.view

import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink

class CouponClickHandler(private val fragment: StorefrontFragment) : CouponClickCallback {
    override fun onCouponClick(couponId: String) {
        with(fragment) {
            navigateToDeepLink(DeeplinkConstant.couponDeeplink(couponId))
            collapseBottomSheet()
        }
    }
}

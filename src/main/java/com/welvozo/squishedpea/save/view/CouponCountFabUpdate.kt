/*
 * Drives the clipped-coupons floating button from a loading state: a spinner while loading, the
 * count once loaded, and an empty, iconless button for any other state, null included.
 */
package com.welvozo.squishedpea.save.view

import android.view.View
import com.welvozo.squishedpea.save.data.model.CouponCountLoadingState

class CouponCountFabUpdate(
    private val fragment: SaveFragment
) : (CouponCountLoadingState?) -> Unit {
    override fun invoke(it: CouponCountLoadingState?) {
        fragment.apply {
            when (it) {
                CouponCountLoadingState.Loading -> {
                    binding.fabClippedCoupon.progressBarClippedCouponsFab.visibility = View.VISIBLE
                    binding.fabClippedCoupon.tvClippedCouponsFabCount.visibility = View.GONE
                }
                CouponCountLoadingState.Loaded -> {
                    binding.fabClippedCoupon.progressBarClippedCouponsFab.visibility = View.GONE
                    binding.fabClippedCoupon.tvClippedCouponsFabCount.visibility = View.VISIBLE
                    // The count is refreshed only after its text view is made visible again.
                    updateClippedCouponsCount()
                }
                else -> {
                    // The text is cleared as well as hidden, so no old count stays in the view.
                    binding.fabClippedCoupon.tvClippedCouponsFabCount.text = ""

                    binding.fabClippedCoupon.progressBarClippedCouponsFab.visibility = View.GONE
                    binding.fabClippedCoupon.tvClippedCouponsFabCount.visibility = View.GONE
                    // An icon size of 0 hides the button's icon as well.
                    binding.fabClippedCoupon.clippedCouponsFab.iconSize = 0
                }
            }
        }
    }
}

/*
 * Switches the clipped-coupons button between a spinner and a number based on the loading state it
 * receives. Loading shows only the progress bar. Loaded refreshes the count and then shows the
 * text. Any other value, null included, hides both views.
 */
package com.welvozo.squishedpea.save.view

import android.view.View
import com.welvozo.squishedpea.save.data.model.CouponCountLoadingState

internal class CouponCountLoadingHandler(private val fragment: AllCouponsFragment) :
    (CouponCountLoadingState?) -> Unit
{
    override fun invoke(loadingState: CouponCountLoadingState?) {
        when (loadingState) {
            CouponCountLoadingState.Loading -> {
                fragment.binding.apply {
                    progressBarClippedCouponsFab.visibility = View.VISIBLE
                    tvClippedCouponsFabCount.visibility = View.GONE
                }
            }
            CouponCountLoadingState.Loaded -> {
                // The count is updated before the text becomes visible and the progress bar is
                // hidden.
                fragment.updateClippedCount()
                fragment.binding.apply {
                    progressBarClippedCouponsFab.visibility = View.GONE
                    tvClippedCouponsFabCount.visibility = View.VISIBLE
                }
            }
            else -> {
                fragment.binding.apply {
                    progressBarClippedCouponsFab.visibility = View.GONE
                    tvClippedCouponsFabCount.visibility = View.GONE
                    // Only this branch changes the button's icon size, setting it to zero. The
                    // Loading and Loaded branches here do not set it back.
                    clippedCouponFloatingButton.iconSize = 0
                }
            }
        }
    }
}

/*
 * Maps coupon loading states onto the home coupon carousel's views. A full search in progress
 * hides the title, list, view-all link and issue box and shows the progress bar. A Loaded result
 * hides the whole carousel when empty, or otherwise submits the coupons and shows the content
 * again, and in both cases re-syncs the carousel lists. A failure hides the carousel root.
 */
package com.welvozo.squishedpea.home.ui

import android.view.View
import com.welvozo.squishedpea.save.data.model.CouponLoadingState
import com.welvozo.squishedpea.save.data.model.CouponSearchType

/**
 * Shows or hides the home coupon carousel depending on the coupon loading state.
 */

class CouponLoadingStateObserver(private val fragment: HomeFragment) : (CouponLoadingState) -> Unit {

    override operator fun invoke(state: CouponLoadingState) {
        when {
            // Compared by equality, so a Loading of any other search type matches no branch and
            // leaves the views as they are.
            state == CouponLoadingState.Loading(CouponSearchType.FULL_SEARCH) -> {
                fragment.binding.includeContentHomeContainer.layoutCouponCarousel.apply {
                    includeTechnicalIssueBox.layoutCouponTechnicalIssueBox.visibility = View.GONE
                    tvCouponCarouselTitle.visibility = View.GONE
                    rvCoupons.visibility = View.GONE
                    tvViewAllCoupon.visibility = View.GONE
                    couponProgressBar.progressBar.visibility = View.VISIBLE
                }
            }

            state is CouponLoadingState.Loaded -> {
                val coupons = state.items

                // With an empty list, the progress bar set visible during loading stays visible
                // inside the hidden root.
                if (coupons.isEmpty()) {
                    fragment.binding.includeContentHomeContainer.layoutCouponCarousel.root.visibility = View.GONE
                } else {
                    fragment.couponAdapter.submitCoupons(coupons)
                    fragment.binding.includeContentHomeContainer.layoutCouponCarousel.apply {
                        root.visibility = View.VISIBLE
                        includeTechnicalIssueBox.layoutCouponTechnicalIssueBox.visibility = View.GONE
                        tvCouponCarouselTitle.visibility = View.VISIBLE
                        rvCoupons.visibility = View.VISIBLE
                        tvViewAllCoupon.visibility = View.VISIBLE
                        couponProgressBar.progressBar.visibility = View.GONE
                    }
                }

                // Called for empty and non-empty results alike.
                fragment.syncCarouselLists()
            }

            state == CouponLoadingState.Failed -> {
                // Only the root is hidden, and a later non-empty Loaded sets the root back
                // to visible.
                fragment.binding.includeContentHomeContainer.layoutCouponCarousel.root.visibility = View.GONE
            }
        }
    }
}

/*
 * Turns coupon loading states into visibility changes on the coupon carousel inside the fragment
 * binding. A full-search loading state hides the list, the view-all link and the message box. A
 * loaded state with items hands them to the adapter and shows the list. A loaded state with no
 * items shows the message box with an empty-list icon and text. A failure shows the message box
 * with a retry button. Null and unmatched states leave the views unchanged.
 */
package com.welvozo.squishedpea.save.view

import android.view.View
import androidx.core.view.isVisible
import com.welvozo.squishedpea.save.data.model.CouponLoadingState
import com.welvozo.squishedpea.save.data.model.CouponSearchType
import com.welvozo.squishedpea.R

class CouponLoadingStateObserver(val fragment: SaveFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val state = p1 as CouponLoadingState?
        when (state) {
            is CouponLoadingState.Loading -> {
                // Only a loading state equal to one built with FULL_SEARCH clears the carousel.
                // Loading for any other search type leaves the views as they are, and this branch
                // never touches the progress bar.
                if (state == CouponLoadingState.Loading(CouponSearchType.FULL_SEARCH)) {
                    with(fragment.binding) {
                        couponCarousel.includeTechnicalIssueBox.couponNotLoadMsgBoxLayout.isVisible = false
                        couponCarousel.rvCoupons.isVisible = false
                        couponCarousel.tvViewAllCoupon.isVisible = false
                    }
                }
            }
            is CouponLoadingState.Loaded -> {
                val list = state.items

                // An empty list is not an error here: it reuses the technical issue box, but with
                // the empty-list icon and the all-coupons-clipped message instead of the service
                // error text.
                if (list.isNotEmpty()) {
                    fragment.couponAdapter.submitCoupons(list)

                    with(fragment.binding) {
                        couponCarousel.includeTechnicalIssueBox.couponNotLoadMsgBoxLayout.isVisible = false
                        couponCarousel.rvCoupons.isVisible = true
                        couponCarousel.tvViewAllCoupon.isVisible = true
                        couponCarousel.couponProgressBar.progressBar.isVisible = false
                    }
                } else {
                    with(fragment.binding) {
                        couponCarousel.couponProgressBar.progressBar.isVisible = false
                        couponCarousel.tvViewAllCoupon.isVisible = false
                        couponCarousel.includeTechnicalIssueBox.couponNotLoadMsgBoxLayout.visibility =
                            View.VISIBLE
                        couponCarousel.includeTechnicalIssueBox.icAlert.setImageResource(R.drawable.ic_global_coupon_empty_list_icon_alert)
                        couponCarousel.includeTechnicalIssueBox.tvCouponTechnicalIssueMsgTitle.setText(R.string.alert_service_technical_issue_message_title)
                        couponCarousel.includeTechnicalIssueBox.tvCouponTechnicalIssueMsg.setText(
                            R.string.alert_all_coupons_clipped_for_the_week
                        )
                    }
                }
                // This runs after both branches, so shopping info is fetched whether the loaded
                // list was empty or not.
                fragment.viewModel.fetchShoppingInfo()
            }
            CouponLoadingState.Failed -> {
                with(fragment.binding) {
                    couponCarousel.rvCoupons.isVisible = false
                    couponCarousel.couponProgressBar.progressBar.isVisible = false
                    couponCarousel.tvViewAllCoupon.isVisible = false

                    couponCarousel.includeTechnicalIssueBox.couponNotLoadMsgBoxLayout.isVisible = true

                    couponCarousel.includeTechnicalIssueBox.btnRetry.isVisible = true
                    // A new listener is set on each failure. Setting a listener replaces the
                    // previous one, so repeated failures never stack retries; each tap calls
                    // loadSaveCoupons once.
                    fragment.binding.couponCarousel.includeTechnicalIssueBox.btnRetry.setOnClickListener {
                        fragment.viewModel.loadSaveCoupons()
                    }
                    couponCarousel.includeTechnicalIssueBox.icAlert.setImageResource(R.drawable.ic_global_coupon_empty_icon_alert)
                    couponCarousel.includeTechnicalIssueBox.tvCouponTechnicalIssueMsg.setText(R.string.alert_service_technical_issue_message)
                }
            }

            else -> {}
        }
    }
}

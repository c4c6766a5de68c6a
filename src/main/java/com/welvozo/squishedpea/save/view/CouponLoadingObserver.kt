/*
 * Drives the all-coupons screen from the loading state by switching the progress bar, result area
 * and technical issue box, and by filling the count header. After a page loads, it submits the
 * coupons to the adapter, can request the BannerX ad once, posts a SwitchTask to the list, fetches
 * shopping info, announces the coupon count for accessibility and tracks the search outcome.
 * Failed picks a no-result message by whether a search key, shopping-list filter ids, both or
 * neither are pending. Error always shows the generic technical issue message.
 */
package com.welvozo.squishedpea.save.view

import android.view.View
import androidx.lifecycle.Observer
import com.elralix.datasource.FilterScreen
import com.welvozo.squishedpea.save.data.model.CouponLoadingState
import com.welvozo.squishedpea.save.data.model.CouponSearchType
import com.welvozo.squishedpea.utils.AccessibilityHelper
import com.welvozo.squishedpea.utils.nullSafeString
import app.consent.listeners.SwitchTask
import com.welvozo.squishedpea.R

class CouponLoadingObserver(private val fragment: AllCouponsFragment) : (CouponLoadingState) -> Unit {
    override fun invoke(state: CouponLoadingState) {
        when (state) {
            is CouponLoadingState.Loading -> {
                // Only a full search hides the results behind the progress bar, so a partial
                // search keeps the current list visible with no spinner.
                if (state.searchType == CouponSearchType.FULL_SEARCH) {
                    fragment.binding.includeProgressBar.progressBar.visibility = View.VISIBLE
                    fragment.setResultsVisible(false)
                }
            }

            is CouponLoadingState.LoadedWithPagination -> {
                val coupons = state.coupons
                with(fragment.binding) {
                    includeTechnicalIssueBox.layoutCouponTechnicalIssueBox.visibility = View.GONE
                    includeProgressBar.progressBar.visibility = View.GONE
                    fragment.setResultsVisible(true)

                    // The plural comes from the view model's total count, not this page's size, so
                    // with 20 of 57 coupons loaded the header shows the text for 57.
                    tvCouponsCountTop.text = fragment.resources.getQuantityString(
                        R.plurals.coupons_count,
                        fragment.allCouponsViewModel.totalCount,
                        fragment.allCouponsViewModel.totalCount
                    )

                    fragment.couponAdapter.submitCoupons(coupons)

                    // The banner is requested only while the feature flag is on and isLoadingMore
                    // is false. Because isLoadingMore is set to true below, later page loads skip
                    // this block until something resets it, so the request and its observer are
                    // not repeated on every page.
                    if (fragment.remoteConfig.featureCouponsBannerX && !fragment.allCouponsViewModel.isLoadingMore) {
                        fragment.citrusViewModel.getCitrusBannerX(
                            "Top",
                            "savings-banner-x",
                            "",
                            true,
                            FilterScreen.CouponList(fragment.citrusViewModel.priceZone)
                        )

                        // Observing with viewLifecycleOwner ties the BannerXObserver to the
                        // fragment's view lifecycle rather than to the fragment itself.
                        fragment.citrusViewModel.citrusBannerXData.observe(
                            fragment.viewLifecycleOwner, Observer(BannerXObserver(fragment))
                        )

                        fragment.allCouponsViewModel.isLoadingMore = true
                    }

                    // Posting queues the task on the list's message queue, so it runs after this
                    // observer returns instead of immediately.
                    rvCoupons.post(SwitchTask(22, fragment))

                    fragment.allCouponsViewModel.fetchShoppingInfo()

                    // The announcement uses the number of coupons in this state, which can be
                    // smaller than the total shown in the header.
                    val announceString = fragment.requireContext().getString(
                        R.string.content_desc_all_coupons_landing,
                        nullSafeString(coupons.size)
                    )

                    couponsContainer.contentDescription = announceString

                    AccessibilityHelper.announceWithDelay(couponsContainer, fragment.requireContext().getString(
                        R.string.content_desc_all_coupons_landing,
                        nullSafeString(coupons.size)
                    ))

                    // A load with a zero total is tracked as fail with a count of 0, the same way
                    // every Failed branch is tracked.
                    if (fragment.allCouponsViewModel.totalCount > 0) {
                        fragment.trackSearchResult(
                            R.string.success,
                            fragment.allCouponsViewModel.totalCount
                        )
                    } else {
                        fragment.trackSearchResult(R.string.fail, 0)
                    }
                }
            }

            is CouponLoadingState.Failed -> {
                with(fragment.binding) {
                    // Hide the progress bar
                    includeProgressBar.progressBar.visibility = View.GONE
                    fragment.setResultsVisible(false)

                    // The checks run from most to least specific: search key and filter ids, then
                    // search key alone, then filter ids alone. The first and third branches both
                    // show the filter error message and a zero-count header.
                    if (fragment.allCouponsViewModel.pendingSearchKey.isNotEmpty() && fragment.allCouponsViewModel.pendingShoppingListIds.isNotEmpty()) {
                        tvCouponsCountTop.visibility = View.VISIBLE
                        tvCouponsCountTop.text = fragment.resources.getQuantityString(R.plurals.coupons_count, 0, 0)

                        val title = fragment.getString(R.string.coupon_filter_error_message_title)
                        val desc = fragment.getString(R.string.coupon_filter_error_message_desc)
                        fragment.showNoResult(title = title, descr = desc)
                    } else if (fragment.allCouponsViewModel.pendingSearchKey.isNotEmpty()) {
                        val title = fragment.getString(R.string.coupon_search_error_message_title, fragment.allCouponsViewModel.pendingSearchKey)
                        val desc = fragment.getString(R.string.coupon_search_error_message_desc)

                        fragment.showNoResult(title = title, descr = desc)
                    } else if (fragment.allCouponsViewModel.pendingShoppingListIds.isNotEmpty()) {
                        tvCouponsCountTop.visibility = View.VISIBLE
                        tvCouponsCountTop.text = fragment.resources.getQuantityString(
                            R.plurals.coupons_count, 0, 0
                        )

                        val title = fragment.getString(R.string.coupon_filter_error_message_title)
                        val desc = fragment.getString(R.string.coupon_filter_error_message_desc)
                        fragment.showNoResult(title = title, descr = desc)
                    } else {
                        // With no search key or filter active, the failure is shown in the
                        // technical issue box with the all-clipped message, and this branch
                        // makes the box visible.
                        includeTechnicalIssueBox.layoutCouponTechnicalIssueBox.visibility = View.VISIBLE
                        includeTechnicalIssueBox.alertIcon.setImageResource(R.drawable.ic_global_coupon_empty_list_icon_alert)
                        includeTechnicalIssueBox.titleText.setText(R.string.alert_service_technical_issue_message_title)
                        includeTechnicalIssueBox.messageText.setText(R.string.alert_all_coupons_clipped_for_the_week)
                    }
                    fragment.trackSearchResult(R.string.fail, 0)
                }
            }

            // Error always makes the technical issue box visible, whatever search or filter is on.
            CouponLoadingState.Error -> {
                with(fragment.binding) {
                    fragment.setResultsVisible(false)
                    includeProgressBar.progressBar.visibility = View.GONE
                    includeTechnicalIssueBox.layoutCouponTechnicalIssueBox.visibility = View.VISIBLE
                    includeTechnicalIssueBox.alertIcon.setImageResource(R.drawable.ic_global_coupon_empty_icon_alert)
                    // Only the icon and message are set here, so the title keeps whatever text it
                    // last had.
                    includeTechnicalIssueBox.messageText.setText(fragment.getString(R.string.alert_service_technical_issue_message))
                }
            }
        }
    }
}

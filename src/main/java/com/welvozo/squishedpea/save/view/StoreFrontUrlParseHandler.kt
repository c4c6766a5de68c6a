/*
 * Turns the result of parsing the storefront URL into either a zoomable storefront view or an
 * error state. On success, while the fragment has a context and is added, it writes the validity
 * date range, restores the last view state, builds a ZoomScrollView from the parsed store element
 * and mounts it in the wayfinder wrapper with analytics, wayfinder categories and an in-app review
 * prompt. Failure defers to the fragment's parse error handling in the view lifecycle scope.
 */
package com.welvozo.squishedpea.save.view

import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.fenrolor.sfml.helpers.StorefrontViewBuilder
import com.fenrolor.sfml.views.ZoomScrollView
import com.welvozo.squishedpea.save.viewmodel.StorefrontViewModel
import com.welvozo.squishedpea.utils.DateTimeFormatter
import com.welvozo.squishedpea.R
import kotlinx.coroutines.launch

/**
 * Handles URL parsing status from ViewModel
 */
class StoreFrontUrlParseHandler(
    private val fragment: StorefrontFragment
) : (StorefrontViewModel.StoreFrontUrlParseStatus) -> Unit {

    /**
     * Success builds the storefront view. Failure hides the tabs and shows the weekly ad error.
     */
    override fun invoke(status: StorefrontViewModel.StoreFrontUrlParseStatus) {
        when (status) {
            is StorefrontViewModel.StoreFrontUrlParseStatus.Success -> {
                val storeElement = status.store
                // A missing context or a fragment that is not added drops the success result
                // without building anything.
                fragment.context?.let { context ->
                    if (fragment.isAdded) {
                        // Each date is parsed with isoDateTimeFormat and reformatted as
                        // month-day-year. A null parse result leaves that date blank. Parts are
                        // joined with double spaces.
                        fragment.binding.txtFromToDate.text = "${context.getString(R.string.weekly_ad_valid)}  " +
                                "${DateTimeFormatter.isoDateTimeFormat.parse(fragment.args.validFrom)?.let { DateTimeFormatter.monthDayYearFormat.format(it) } ?: ""}  " +
                                "${context.getString(R.string.weekly_ad_to)}  " +
                                "${DateTimeFormatter.isoDateTimeFormat.parse(fragment.args.validTo)?.let { DateTimeFormatter.monthDayYearFormat.format(it) } ?: ""}"
                        // Reapplies the state stored in the view model, so a rebuilt view returns
                        // to the mode it last showed.
                        fragment.storefrontViewModel.setStorefrontState(fragment.storefrontViewModel.lastViewState)
                        // Tabs show only when no search keyword is set.
                        fragment.binding.tabLayoutStoreFront.isVisible =
                            fragment.storefrontViewModel.keyword.isEmpty()
                        // The fragment receives area clicks; the builder result is cast to
                        // ZoomScrollView, and a different type would throw ClassCastException
                        // here.
                        fragment.zoomScrollView = StorefrontViewBuilder(
                            fragment.context,
                            storeElement
                        ).setAreaClickListener(fragment)
                            .build() as ZoomScrollView

                        fragment.zoomScrollView?.setOnScrollListener { amount, _ ->
                            amount?.let {
                                // Any non-negative scroll amount hides the bubble popup; a null
                                // amount is ignored.
                                if (amount >= 0) {
                                    fragment.zoomScrollView?.hideBubblePopup()
                                }
                            }
                        }

                        fragment.analyticsManager.setStorefrontView(fragment.zoomScrollView)
                        fragment.analyticsManager.setWayfinderView(fragment.binding.wfSfmlWrapper)
                        fragment.binding.wfSfmlWrapper.setWayfinderDelegates(storeElement.head?.wayfinder?.categories)
                        // Inserted at index 0 so the storefront is drawn behind the wrapper's
                        // other children, filling it in both dimensions.
                        fragment.binding.wfSfmlWrapper.addView(
                            fragment.zoomScrollView,
                            0,
                            FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
                            )
                        )
                        fragment.inAppReviewViewModel.showInAppReviewDialog()
                        // The review observer is bound to viewLifecycleOwner, so it stops
                        // receiving updates once the view is destroyed.
                        fragment.inAppReviewViewModel.reviewDisplayedLiveData.observe(
                            fragment.viewLifecycleOwner,
                            StorefrontInAppReviewHandler(fragment)
                        )
                    }
                }
            }
            is StorefrontViewModel.StoreFrontUrlParseStatus.Failure -> {
                // Runs in the view lifecycle scope and is cancelled when the view is destroyed.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    fragment.onStorefrontParseError()
                }
            }
        }
    }
}

/*
 * Applies paginated weekly ad product states to the storefront grid. LoadedWithPagination hides
 * the progress bar, updates grid visibility, submits the products and hides the error layout; in
 * list mode it also re-registers an item count observer, and for large enough lists it requests a
 * Banner X ad and observes its data. Failed shows the error, and UpdatedWeeklyAdList only
 * resubmits the list. The two observer fields hold the current registrations so each new state
 * replaces them instead of adding more.
 */
package com.welvozo.squishedpea.save.view

import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.elralix.datasource.FilterScreen
import com.welvozo.squishedpea.save.viewmodel.StorefrontViewModel

/**
 * Handles weekly ad products loading state changes
 */
class WeeklyAdProductsHandler(
    private val fragment: StorefrontFragment
) : (StorefrontViewModel.WeeklyAdProductsLoadingState) -> Unit {

    private var itemCountObserver: StorefrontProductCountHandler? = null
    private var bannerXObserver: BannerXBelowAdHandler? = null

    override fun invoke(state: StorefrontViewModel.WeeklyAdProductsLoadingState) {
        // The Unknown state returns without touching any view.
        if (state != StorefrontViewModel.WeeklyAdProductsLoadingState.Unknown
        ) {
            when (state) {
                is StorefrontViewModel.WeeklyAdProductsLoadingState.LoadedWithPagination -> {
                    fragment.binding.storefrontProgressBar.progressBar.isGone = true
                    fragment.updateGridVisibility()
                    if (fragment.storefrontViewModel.lastViewState == StorefrontViewModel.StorefrontState.List) {
                        fragment.binding.rvWeeklyAdItems.isVisible = true
                        // Removing the previous observer first keeps repeated loaded states from
                        // stacking count observers on the same LiveData.
                        itemCountObserver?.let { fragment.storefrontViewModel.itemCount.removeObserver(it) }
                        itemCountObserver = StorefrontProductCountHandler(fragment)
                        fragment.storefrontViewModel.itemCount.observe(
                            fragment.viewLifecycleOwner,
                            itemCountObserver!!
                        )
                    }
                    fragment.weeklyAdAdapter.submitList(state.products)
                    fragment.binding.includeWeeklyError.lytWeeklyAddError.isGone = true
                    // The banner is requested only with at least 9 products, the remote feature
                    // flag on and bannerEnabled false: 8 products, or a banner already enabled,
                    // skip both the request and the observer.
                    if (state.products.size >= 9 && fragment.remoteConfig.featureWeeklyAdBannerX && fragment.storefrontViewModel.bannerEnabled.not()) {
                        fragment.citrusViewModel.getCitrusBannerX(
                            slotId = "Top",
                            screenName = "savings-banner-x",
                            searchTerm = "",
                            maxAttemptsReached = true,
                            FilterScreen.WeeklyAds(priceZone = fragment.citrusViewModel.priceZone)
                        )

                        // Same replace-then-observe pattern as the count observer, tied to the
                        // view lifecycle.
                        bannerXObserver?.let { fragment.citrusViewModel.citrusBannerXData.removeObserver(it) }
                        bannerXObserver = BannerXBelowAdHandler(fragment, fragment.weeklyAdAdapter)
                        fragment.citrusViewModel.citrusBannerXData.observe(
                            fragment.viewLifecycleOwner,
                            bannerXObserver!!
                        )
                    }
                }
                is StorefrontViewModel.WeeklyAdProductsLoadingState.Failed -> {
                    fragment.binding.storefrontProgressBar.progressBar.isGone = true
                    fragment.showWeeklyAdError()
                }
                is StorefrontViewModel.WeeklyAdProductsLoadingState.UpdatedWeeklyAdList -> {
                    // Replaces the adapter contents without touching the progress or error views.
                    fragment.weeklyAdAdapter.submitList(state.products)
                }
                else -> {
                    // Other states need no action
                }
            }
        }
    }
}

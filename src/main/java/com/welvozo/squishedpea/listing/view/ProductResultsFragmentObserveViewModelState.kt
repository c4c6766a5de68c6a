/*
 * Reacts to each results state from the view model. A SearchResults state submits the list to the
 * adapter, shows the results and, on the first page, sends search and filter analytics, then may
 * request extra banner content depending on the list size. A full-search Loading state swaps the
 * list for a progress bar, and an Error state shows the results area again and sends the fallback
 * search analytics.
 */
package com.welvozo.squishedpea.listing.view

import android.view.View
import com.elralix.datasource.FilterScreen
import com.welvozo.squishedpea.listing.viewmodel.ProductResultsState
import com.welvozo.squishedpea.utils.SearchFilterAnalyticsHelper
import com.welvozo.squishedpea.R

class ProductResultsFragmentObserveViewModelState(private val fragment: ProductResultsFragment) : Function1<ProductResultsState, Unit> {
    override fun invoke(state:ProductResultsState) {
        when (state){
            is ProductResultsState.SearchResults -> {
                    fragment.searchResultsAdapter.submitList(state.data)
                    fragment.productResultsViewModel.onSearchResultsUpdated()
                    fragment.showResults()
                    // Only page 0 is tracked, so later pages of the same results do not repeat
                    // these events.
                    if (fragment.productResultsViewModel.page == 0) {
                        // A zero count skips the success event and goes to trackSearchAnalytics
                        // instead.
                        if (fragment.productResultsViewModel.retrievableItemsCount > 0) {
                            SearchFilterAnalyticsHelper.trackSearchResults(
                                fragment.productResultsViewModel.retrievableItemsCount,
                                "product",
                                fragment.args.searchTerm,
                                fragment.args.category,
                                fragment.getString(R.string.success),
                                fragment.getString(R.string.search_results)
                            )
                            //If any filter is applied search facets query
                            if (fragment.productResultsViewModel.isFilterApplied){
                                SearchFilterAnalyticsHelper.trackFilterResults(
                                    retrievableItemsCount =fragment.productResultsViewModel.retrievableItemsCount,
                                    query = "product",
                                    category = "",
                                    selectedFacets = fragment.facetSummary,
                                    status = fragment.getString(R.string.success),
                                    selectedSortType = fragment.productResultsViewModel.selectedSortType,
                                    screenName = fragment.getString(R.string.filter_products)
                                )
                                // Cleared after one report so the filter event is sent once per
                                // applied filter, not again on a later page 0 result.
                                fragment.productResultsViewModel.isFilterApplied = false
                            }
                        } else {
                            fragment.trackSearchAnalytics()
                        }
                    }

                    // The below-list banner is requested only for lists larger than 15 entries and
                    // once searchBarReady is set; a list of exactly 15 does not qualify.
                    if (state.data.size > 15 && fragment.searchBarReady) {
                        //Add Citrus Search x Banner
                        val isSearchBannerxEnabled = fragment.remoteConfig.getFeatureCitrusBannerX()

                        val searchTerm = fragment.args.searchTerm

                        if (isSearchBannerxEnabled){
                            fragment.citrusViewModel.getCitrusBelowBannerX(
                                "Search Below 20th Product",
                                "search-banner-x",
                                searchTerm,
                                filterData = FilterScreen.SearchResult(
                                    priceZone = fragment.citrusViewModel.getPriceZone()
                                )
                            )
                            // Observed with the view lifecycle owner, so updates stop once the
                            // fragment's view is destroyed; the adapter callback places the ad.
                            fragment.citrusViewModel.getCitrusBelowBannerXData()
                                .observe(fragment.viewLifecycleOwner, ProductResultsFragmentBannerXBelowAd(fragment.searchResultsAdapter))
                        }

                    }

                    // Only a list of exactly two entries requests the run-of-site banner, with an
                    // empty search term; the fragment then observes its result.
                    if (state.data.size == 2) {
                        fragment.citrusViewModel.getCitrusBannerX(
                            "Run of Site Banner X",
                            "run-of-site-banner-x",
                            ""
                        )
                        fragment.observeCitrusBannerX()
                    }
            }

            is ProductResultsState.Loading -> {
                when (state.searchType) {
                    // Only a full search hides the list behind the progress bar; other search
                    // types leave the current list visible.
                    ProductSearchType.FULL_SEARCH -> {
                        fragment.binding.prismSearchProgressbar.visibility = View.VISIBLE
                        fragment.binding.listProductResults.visibility = View.GONE
                    }
                    else -> {

                    }
                }
            }

            is ProductResultsState.Error -> {
                // showResults undoes the loading view, and the same trackSearchAnalytics used for
                // a zero count is called.
                fragment.showResults()
                fragment.trackSearchAnalytics()
            }

        }
    }
}

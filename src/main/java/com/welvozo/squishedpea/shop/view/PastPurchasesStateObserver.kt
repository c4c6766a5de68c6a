/*
 * Renders the past purchases screen state. A full search shows the progress bar and hides the
 * list. Search results are submitted to the adapter, recorded in search and filter analytics, and
 * may trigger a banner request built from the listed products. An error falls back to the empty
 * state, and any other state is ignored.
 */
package com.welvozo.squishedpea.shop.view

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.elralix.datasource.FilterScreen
import com.welvozo.squishedpea.listing.view.ProductSearchType
import com.welvozo.squishedpea.shop.viewmodel.PastPurchasesListViewModel
import com.welvozo.squishedpea.shop.viewmodel.PastPurchasesState
import com.welvozo.squishedpea.utils.SearchFilterAnalyticsHelper
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.R

@Suppress("FunctionName")
internal class PastPurchasesStateObserver(
    private val fragment: PastPurchasesFragment
) : Function1<PastPurchasesState, Unit> {

    override fun invoke(state: PastPurchasesState) {
        when (state) {
            is PastPurchasesState.Loading -> {
                // User-initiated search - show visible loading indicator
                if (state.searchType == ProductSearchType.FULL_SEARCH) {
                    // Only a FULL_SEARCH hides the list behind the progress bar, so other search
                    // types leave the current list visible while loading.
                    fragment.binding.prismSearchProgressbar.visibility = View.VISIBLE
                    fragment.binding.pastPurchasesResultsLayout.recyclerView.visibility = View.GONE
                }
            }

            is PastPurchasesState.SearchResults -> {
                fragment.pastPurchasesAdapter.submitList(state.data)
                fragment.refreshHeader()

                // Analytics and the filter button need at least one retrievable result; zero or
                // fewer shows the empty state and hides the filter button instead.
                if (fragment.viewModel.totalRetrievable > 0) {
                    SearchFilterAnalyticsHelper.trackSearch(
                        fragment.viewModel.totalRetrievable,
                        "product",
                        fragment.formatPeriod(fragment.viewModel.purchasePeriod),
                        fragment.getString(R.string.filter),
                        fragment.getString(R.string.success),
                        fragment.getString(R.string.past_purchase)
                    )
                    if (fragment.shouldTrackFilter) {
                        SearchFilterAnalyticsHelper.trackFilter(
                            fragment.viewModel.totalRetrievable,
                            "product",
                            "",
                            fragment.searchLabel(),
                            fragment.getString(R.string.success),
                            fragment.viewModel.lastSortName,
                            fragment.getString(R.string.filter_products)
                        )
                        // Clearing the flag makes the filter event fire once for each time the
                        // flag is set.
                        fragment.shouldTrackFilter = false
                    }
                    fragment.binding.filterBar.showFilterButton()
                } else {
                    fragment.showEmptyState()
                    fragment.binding.filterBar.hideFilterButton()
                }

                // shouldTrackFilter can only still be true here when totalRetrievable was not
                // positive, because the branch above clears it, and in that case the list jumps
                // back to the top.
                if (fragment.shouldTrackFilter && fragment.binding != null) {
                    val linearLayoutManager =
                        fragment.binding.pastPurchasesResultsLayout.recyclerView.layoutManager as LinearLayoutManager
                    linearLayoutManager.scrollToPositionWithOffset(0, 0)
                }

                val dataItems = state.data

                // Fetch Citrus Banner X based on both category_id and sku_id from product items
                // Only make API call if there are more than 8 products or multiple categories
                val productCount = dataItems.size
                // productCount counts every entry of state.data, while the pairs below use only
                // ProductItem entries. For example, 9 entries make the call regardless of
                // categories, but 8 entries need hasMultipleCategories to report true.
                val hasMoreThan8Products = productCount > 8
                val shouldMakeApiCall =
                    hasMoreThan8Products || fragment.viewModel.hasMultipleCategories(dataItems)

                if (shouldMakeApiCall) {
                    val productItems = ArrayList<Pair<String, String>>()
                    val stateView = fragment.viewModel.pastPurchasesStateView
                    // Products are read from the view model's current state value; if that is not
                    // SearchResults, productItems stays empty and no banner request is made.
                    if (stateView.value is PastPurchasesState.SearchResults) {
                        val products = (stateView.value as PastPurchasesState.SearchResults).data
                            .filterIsInstance<PastPurchasesListViewModel.DataItem.ProductItem>()
                        for (item in products) {
                            val categoryId = item.product.categoryId.nullSafeString()
                            // Empty ids are skipped, and each category and sku is added once, in
                            // first-seen order and interleaved. For example, two products with
                            // category 12 and skus a and b give category_id 12, sku_id a, sku_id
                            // b.
                            if (categoryId.isNotEmpty() && !productItems.contains(Pair("category_id", categoryId))) {
                                productItems.add(Pair("category_id", categoryId))
                            }
                            val skuId = item.product.sku
                            if (skuId.isNotEmpty() && !productItems.contains(Pair("sku_id", skuId))) {
                                productItems.add(Pair("sku_id", skuId))
                            }
                        }
                    }

                    // The request needs both the remote config flag and at least one pair; the
                    // pairs and the price zone go into FilterScreen.PastPurchases.
                    if (fragment.remoteConfig.getFeaturePastpurchaseBannerX() && productItems.isNotEmpty()) {
                        fragment.citrusViewModel.getCitrusBannerX(
                            taxonomy = "Top",
                            pageId = "past-purchases-banner-x",
                            searchTerm = "",
                            filterScreen = FilterScreen.PastPurchases(
                                productItems,
                                fragment.citrusViewModel.getPriceZone()
                            )
                        )

                        // Banner data is shown through PastPurchasesBannerXObserver, which gets
                        // the past purchases adapter as well as the fragment.
                        fragment.citrusViewModel.citrusBannerXData.observe(
                            fragment.viewLifecycleOwner,
                            PastPurchasesBannerXObserver(
                                fragment,
                                fragment.pastPurchasesAdapter
                            )
                        )
                    }

                }
            }

            is PastPurchasesState.Error -> {
                // An error still refreshes the header before showing the empty state.
                fragment.refreshHeader()
                fragment.showEmptyState()
            }

            else -> {}
        }
    }
}

/*
 * After a search result arrives, resets the storefront's paging counters, product list and banner
 * flag, restores the filter bar's collapsed state from the search view model, and empties the
 * adapter; the bundle's contents are not read.
 */
package com.welvozo.squishedpea.save.view

import android.os.Bundle
import com.welvozo.squishedpea.databinding.FragmentStorefrontBinding

internal class SearchResultHandler(private val fragment: StorefrontFragment) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        with(fragment) {
            storefrontViewModel.run {
                pageSize = 30
                startIndex = 0
                totalCount = 0
                loadedCount = 0
                weeklyAdProducts = emptyList()
                bannerEnabled = false
            }
            getBinding<FragmentStorefrontBinding>().peapodFilterBar.setCollapsedState(weeklyAdSearchViewModel.collapsedState)
            weeklyAdAdapter.submitList(null)
        }
    }
}

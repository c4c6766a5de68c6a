/*
 * After a sort-and-filter result, resets the storefront's paging counters, product list and banner
 * flag, marks both filter bars as applied, and copies the chosen sort order and categories from
 * the bundle into the view model before emptying the adapter.
 */
package com.welvozo.squishedpea.save.view

import android.os.Bundle
import com.welvozo.squishedpea.databinding.FragmentStorefrontBinding

internal class SortAndFilterHandler(private val fragment: StorefrontFragment) : (Bundle) -> Unit {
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

            getBinding<FragmentStorefrontBinding>().peapodFilterBar.setFilterApplied(true)
            getBinding<FragmentStorefrontBinding>().peapodSearchFilterBar.setFilterApplied(true)

            // Bundle.getString returns null when the key is absent, so sortOrder can become null
            // here.
            storefrontViewModel.sortOrder = bundle.getString(
                "SortParam"
            )
            // The bundle must carry a string list under this key, because an absent entry reaches
            // the non-null cast as null and throws.
            storefrontViewModel.selectedCategories = bundle.getStringArrayList(
                "FilterSelectedCategories"
            ) as ArrayList<String>
            weeklyAdAdapter.submitList(null)
        }
    }
}

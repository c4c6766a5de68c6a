/*
 * Does the same navigation as FilterBarSortAction, but first marks search active and sets the
 * search view model's isExpanded to false, then loads categories and passes the sort order as
 * SortParam.
 */
package com.welvozo.squishedpea.save.view

import android.os.Bundle
import com.welvozo.squishedpea.utils.extension.navigateSafely
import com.welvozo.squishedpea.R

/** Callback that navigates to the weekly-ad filter screen. */
internal class SearchBarFilterAction(
    private val fragment: StorefrontFragment
) : () -> Unit {
    override fun invoke() {
        fragment.apply {
            storefrontViewModel.isSearchActive = true
            weeklyAdSearchViewModel.isExpanded = false
            storefrontViewModel.getAllCategories()
            val bundle = Bundle().apply {
                putString("SortParam", storefrontViewModel.sortOrder)
            }
            navigateSafely(R.id.action_storefrontFragment_to_weeklyAdFilterFragment, bundle)
        }
    }
}

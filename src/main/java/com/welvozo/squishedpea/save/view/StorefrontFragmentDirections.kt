/*
 * Builds the NavDirections that lead from the storefront to the filter screen and carries the
 * selected filters and an optional sort value in a Bundle.
 */
package com.welvozo.squishedpea.save.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.welvozo.squishedpea.R

/**
 * The storefront's way to the filter screen, with the chosen categories and the sort order ("SortParam").
 */
class StorefrontFragmentDirections {
    private class ActionStorefrontFragmentToWeeklyAdFilterFragment(val selectedFilters: Array<String>, val sortParam: String?) : NavDirections {
        override val actionId: Int = R.id.action_storefrontFragment_to_weeklyAdFilterFragment
        /**
         * Builds a fresh Bundle on each read, and a null sortParam is stored as a null value
         * rather than left out.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putStringArray("selectedFilters", selectedFilters)
                putString("SortParam", sortParam)
            }
    }

    companion object {
        fun actionStorefrontFragmentToWeeklyAdFilterFragment(selectedFilters: Array<String>, sortParam: String?): NavDirections =
            ActionStorefrontFragmentToWeeklyAdFilterFragment(selectedFilters, sortParam)
    }
}

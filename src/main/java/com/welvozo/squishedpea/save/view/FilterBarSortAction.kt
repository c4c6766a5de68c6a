/*
 * Requests all categories from the view model, then opens the weekly-ad filter screen with the
 * current sort order passed under the SortParam key. SearchBarFilterAction does the same after
 * also setting search flags.
 */
package com.welvozo.squishedpea.save.view

import android.os.Bundle
import com.welvozo.squishedpea.utils.extension.navigateSafely
import com.welvozo.squishedpea.R

/** Callback that navigates to the weekly-ad filter screen. */
internal class FilterBarSortAction(
    private val fragment: StorefrontFragment
) : () -> Unit {
    override fun invoke() {
        fragment.apply {
            storefrontViewModel.getAllCategories()
            val bundle = Bundle().apply {
                putString("SortParam", storefrontViewModel.sortOrder)
            }
            navigateSafely(R.id.action_storefrontFragment_to_weeklyAdFilterFragment, bundle)
        }
    }
}

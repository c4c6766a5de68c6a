/*
 * Marks search active, empties the selected categories and drops the retained offset, then opens
 * search with an empty query rather than the stored one.
 */
package com.welvozo.squishedpea.save.view

/** Callback that clears the active category filter. */
internal class SearchBarClearAction(
    private val fragment: StorefrontFragment
) : () -> Unit {
    override fun invoke() {
        fragment.apply {
            storefrontViewModel.isSearchActive = true
            storefrontViewModel.selectedCategories.clear()
            storefrontViewModel.retainOffset = false
            openSearch("")
        }
    }
}

package com.welvozo.squishedpea.save.view

/** Callback that opens the in-fragment search view. */
internal class SearchBarOpenAction(
    private val fragment: StorefrontFragment
) : () -> Unit {
    /**
     * The search is marked active first, then opened with the last query kept in
     * weeklyAdSearchViewModel.
     */
    override fun invoke() {
        fragment.apply {
            storefrontViewModel.isSearchActive = true
            openSearch(weeklyAdSearchViewModel.query)
        }
    }
}

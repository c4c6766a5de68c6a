package com.welvozo.squishedpea.shop.view

import androidx.navigation.NavDirections
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination

/**
 * Opens the Sort & Filters screen by reading the current sort option from the shopping list
 * view model and passing its raw value as the navigation argument.
 */
class OpenSortFilterAction(
    private val fragment: ShoppingListFragment,
) : (() -> Unit) {
    override fun invoke() {
        with(fragment) {
            // When there is no sort option or no raw value, nothing happens and the filter screen
            // is not opened.
            shoppingListViewModel.loadingEventLive.value?.rawValue?.let {

                val navDirection: NavDirections =
                    ShoppingListFragmentDirections.ActionToShoppingListFilterConfigFragment(it)
                fragment.navigateIfCurrentDestination(navDirection)
            }
        }
    }
}

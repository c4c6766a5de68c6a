package com.welvozo.squishedpea.shop.view

import androidx.navigation.NavDirections
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination

/**
 * Triggers navigation to the Product Search screen using the action directions provided by
 * ShoppingListFragmentDirections.
 */
class OpenProductSearchAction(
    private val fragment: ShoppingListFragment,
) : (() -> Unit) {
    /**
     * Navigation runs only if the fragment is still the current destination, so repeated taps do
     * not navigate twice.
     */
    override fun invoke() {
        val directions: NavDirections = ShoppingListFragmentDirections.actionToProductSearch()
        fragment.navigateIfCurrentDestination(directions)

    }
}

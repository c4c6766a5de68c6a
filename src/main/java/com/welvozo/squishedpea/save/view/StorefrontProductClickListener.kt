/*
 * Toggles a weekly ad product in the shopping list when it is clicked. The storefront view model
 * is asked whether the product is already listed; the item is removed if so and added if not,
 * together with its adapter position. Both action branches run the same toggle.
 */
package com.welvozo.squishedpea.save.view

import android.view.View
import com.welvozo.squishedpea.GetWeeklyAdItemsQuery

class StorefrontProductClickListener(
    private val fragment: StorefrontFragment,
    private val product: GetWeeklyAdItemsQuery.Product,
    private val position: Int,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {

        val productWeeklyAdItems = product

        when (action) {
            0 -> fragment.apply {
                val isInShoppingList = storefrontViewModel.isInShoppingList(productWeeklyAdItems)
                val itemId = productWeeklyAdItems.itemId
                if (isInShoppingList) {
                    // A product whose itemId is null is neither added nor removed.
                    itemId?.let { storefrontViewModel.removeFromShoppingList(it, position) }
                } else if (!isInShoppingList) {
                    itemId?.let {
                        // Every add from this listener passes false as the third argument.
                        storefrontViewModel.addToShoppingList(
                            it,
                            position,
                            false
                        )
                    }
                }
            }

            else -> fragment.apply {
                val isInShoppingList = storefrontViewModel.isInShoppingList(productWeeklyAdItems)
                val itemId = productWeeklyAdItems.itemId
                if (isInShoppingList) {
                    itemId?.let { storefrontViewModel.removeFromShoppingList(it, position) }
                } else if (!isInShoppingList) {
                    itemId?.let {
                        storefrontViewModel.addToShoppingList(
                            it,
                            position,
                            false
                        )
                    }
                }
            }
        }

    }
}

/*
 * Syncs the add-to-list icon and fragment.injected with the current shopping list. When the list
 * contains this product's id, it shows ic_add_to_list_gm and sets injected to true. Otherwise it
 * shows ic_add_to_list and sets injected to false.
 */
package com.welvozo.squishedpea.save.view

import com.welvozo.squishedpea.GetWeeklyAdItemsQuery
import com.welvozo.squishedpea.databinding.CardWeeklyAdDetailsInfoBinding
import com.welvozo.squishedpea.R

internal class ShoppingListItemsObserver(
    private val binding: CardWeeklyAdDetailsInfoBinding,
    private val fragment: WeeklyAdDetailFragment,
    private val product: GetWeeklyAdItemsQuery.Product
) : Function1<List<@JvmSuppressWildcards Any>, Unit> {
    override fun invoke(shoppingListItems: List<Any>) {
        // contains compares with equals, so list elements must be of the same type as product.id
        // to match.
        val shoppingListItemsResult = shoppingListItems.contains(product.id)
        binding.addToListButton.setImageResource(
            when {
                shoppingListItemsResult -> {
                    R.drawable.ic_add_to_list_gm
                }
                else -> {
                    R.drawable.ic_add_to_list
                }
            }
        )
        fragment.injected = shoppingListItemsResult
    }
}

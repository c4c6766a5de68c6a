/*
 * Marks each sponsored product as added to or removed from the shopping list, depending on whether
 * its product id is in shoppingList.itemIds. The rebuilt list is published through the view
 * model's sponsoredProducts.
 */
package com.welvozo.squishedpea.cart.view

import androidx.lifecycle.Observer
import com.welvozo.squishedpea.GetShoppingListInfoQuery
import com.welvozo.squishedpea.save.data.model.ShoppingListState

/**
 * Observer for shopping list info; marks each sponsored product as in or out of the shopping list.
 */
internal class SponsoredProductsShoppingListHandler(
    private val fragment: CartFragment
) : Observer<GetShoppingListInfoQuery.ShoppingListInfo> {
    override fun onChanged(shoppingListInfo: GetShoppingListInfoQuery.ShoppingListInfo) {
        with(fragment) {
            cartViewModel.run {
                val currentList = sponsoredProductAdapter.currentList

                // A copy is built and each index is replaced with a copied product, so the
                // adapter's current list is left unchanged.
                val newList = currentList.toMutableList()

                currentList.forEachIndexed { index, product ->
                    newList[index] = product.copy(
                        shoppingListState = if (shoppingList.itemIds.contains(product.product.id))
                            ShoppingListState.AddShoppingList
                        else
                            ShoppingListState.RemoveShoppingList
                    )
                    sponsoredProducts.value = newList
                }
            }
        }
    }
}

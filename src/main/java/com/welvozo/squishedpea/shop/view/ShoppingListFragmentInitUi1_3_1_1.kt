/*
 * Handles selection changes on a product row. Selecting records a CartItem in one of two view
 * model lists, chosen by whether the product is flagged, and adds the product ID as a shopping
 * list item. Deselecting reverses both steps. Afterwards hasUnsavedChanges follows whether any
 * shopping list items remain.
 */
package com.welvozo.squishedpea.shop.view

import com.welvozo.squishedpea.shop.data.model.ShoppingListData
import com.welvozo.squishedpea.shop.viewmodel.ShoppingListViewModel
import com.welvozo.squishedpea.type.CartItem
import com.welvozo.squishedpea.type.ShoppingListItemType
import com.welvozo.squishedpea.utils.nullSafeString

internal class ShoppingListFragmentInitUi1_3_1_1(private val fragment: ShoppingListFragment) :
    (ShoppingListData, Int, Boolean) -> Unit {
    override fun invoke(shoppingListData: ShoppingListData, adapterPos: Int, isSelected: Boolean) {
        //add/remove item from shopping list
        val product = shoppingListData.product
        if (isSelected) {

            if (ShoppingListViewModel.isProductFlagged(product)) {
                // Flagged products go to cartItems with 0 as the second value, others to
                // selectedItems with 1; a null product or ID is replaced by what nullSafeString
                // returns.
                val cartItem = CartItem(nullSafeString(product?.prodId), 0)
                fragment.shoppingListViewModel.cartItems.add(cartItem)
            } else {
                val cartItem = CartItem(nullSafeString(product?.prodId), 1)
                fragment.shoppingListViewModel.selectedItems.add(cartItem)
            }

            fragment.shoppingListViewModel.addItem(
                ShoppingListItemType.PRODUCT,
                nullSafeString(product?.prodId)
            )
        } else {

            if (ShoppingListViewModel.isProductFlagged(product)) {
                val cartItem = CartItem(nullSafeString(product?.prodId), 0)
                // Removal builds a new CartItem with the same values, so MutableList.remove finds
                // the stored entry through equals and drops only the first match.
                fragment.shoppingListViewModel.cartItems.remove(cartItem)
            } else {
                val cartItem = CartItem(nullSafeString(product?.prodId), 1)
                fragment.shoppingListViewModel.selectedItems.remove(cartItem)
            }

            fragment.shoppingListViewModel.removeItem(
                ShoppingListItemType.PRODUCT,
                nullSafeString(product?.prodId)
            )
        }
        // The flag reflects only whether shoppingListItems is non-empty, not whether it differs
        // from any saved state.
        fragment.shoppingListViewModel.hasUnsavedChanges = fragment.shoppingListViewModel.shoppingListItems.isNotEmpty()
    }
}

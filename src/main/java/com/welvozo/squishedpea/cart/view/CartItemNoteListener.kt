/*
 * Saves a note typed for one cart item. The matching row in the cart adapter is updated at once,
 * and then the view model is asked to add or delete the note. Because the row changes before the
 * view model call, the new note shows without waiting for the view model's result.
 */
package com.welvozo.squishedpea.cart.view

import com.welvozo.squishedpea.cart.view.adapter.CartItem
import com.welvozo.squishedpea.utils.extension.isValidIndex
import com.welvozo.squishedpea.utils.nullSafeString

class CartItemNoteListener(
    private val fragment: CartFragment,
    private val item: CartItem.Item
) : Function1<String, Unit> {
    override fun invoke(itemNote: String) {
        val adapter = fragment.adapter
        val itemId = item.itemId

        // Rows are matched by comparing prodId with the item id. indexOfFirst yields -1 when no
        // Item row matches.
        val index = adapter.currentList.indexOfFirst {
            it is CartItem.Item && it.item.prodId == itemId.nullSafeString()
        }

        // Update the note on the local list item right away
        if (adapter.currentList.isValidIndex(index)) {
            val cartItem = adapter.currentList[index]
            if (cartItem is CartItem.Item && cartItem.item.prodId == itemId.nullSafeString()) {
                // The note is stored both in itemNotesById and on the row's formattedLabel, and
                // only that one row is redrawn.
                adapter.itemNotesById[itemId] = itemNote
                cartItem.formattedLabel = itemNote
                adapter.notifyItemChanged(index)
            }
        }

        // This call runs even when no row was found, so the note is still sent with the item's
        // product id.
        fragment.viewModel.addOrDeleteCartItemNote(itemNote, item.item.prodId)
    }
}

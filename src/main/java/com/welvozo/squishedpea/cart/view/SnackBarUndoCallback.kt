/*
 * When the undo snackbar closes for any reason other than a manual dismiss, this finishes removing
 * a cart row from the fragment's adapter. It drops the row's entry from selectedItemsById. If the
 * row is flagged selected, it submits a new differ list without the row, and without the row's
 * category header when that row is the only one in its category. It then passes the row to
 * onItemClick.
 */
package com.welvozo.squishedpea.cart.view

import com.google.android.material.snackbar.Snackbar
import com.welvozo.squishedpea.cart.view.adapter.CartItem

/**
 * The fragment is held only to reach its adapter; cartItem is the row the snackbar offered to
 * undo.
 */
internal class SnackBarUndoCallback(
    private val fragment: CartFragment,
    private val cartItem: CartItem.Item
) : Snackbar.Callback() {

    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
        onSnackBarDismissed(event)
    }

    private fun onSnackBarDismissed(event: Int) {

        // Every event other than DISMISS_EVENT_MANUAL, including DISMISS_EVENT_ACTION and timeout,
        // takes the removal path below.
        when (event) {
            Snackbar.Callback.DISMISS_EVENT_MANUAL -> {
                // nothing to do on a manual dismiss
            }

            else -> {
                with(fragment.adapter) {
                    val oldItem = cartItem
                    // If the row is no longer in the list, indexOf gives -1, getOrNull returns
                    // null and nothing below runs.
                    val oldIndex = differ.currentList.indexOf(oldItem)

                    differ.currentList.getOrNull(index = oldIndex)?.let { existingItem ->
                        (existingItem as CartItem.Item).let { itemItem ->
                            selectedItemsById.remove(key = itemItem.itemId)

                            // The selection entry above is removed even when the row is not
                            // flagged selected.
                            if (itemItem.selected) {
                                val newList = differ.currentList.toMutableList()

                                // Check if item's header can be removed as well
                                val removeHeader = run {
                                    var removeHeader = false
                                    val previousItemIndex = oldIndex - 1
                                    val previousItemValue =
                                        differ.currentList.getOrNull(index = previousItemIndex)

                                    // The header goes only if cartDetails has exactly one item
                                    // whose rootCatName matches the header text, so two items in
                                    // that category keep it; null cartDetails keeps it too.
                                    if (previousItemValue is CartItem.Header) {
                                        cartDetails?.cartItems
                                            ?.filter { cartItem ->
                                                cartItem?.fragments?.cartItem?.rootCatName == previousItemValue.header
                                            }
                                            ?.let { sameCategoryItems ->
                                                if (sameCategoryItems.size == 1) {
                                                    // are only item in category, so remove header as well
                                                    removeHeader = true
                                                }
                                            }
                                    }

                                    removeHeader
                                }

                                if (removeHeader) {
                                    // remove the header as well
                                    // the header sits right above the item
                                    val headerIndex = oldIndex - 1
                                    val headerToRemove =
                                        differ.currentList.getOrNull(index = headerIndex)
                                    // remove(element) drops the first entry equal to the header.
                                    newList.remove(element = headerToRemove)
                                }

                                // remove the item
                                newList.remove(element = itemItem)

                                submitList(list = newList)

                                // The callback, if set, receives the row after the new list has
                                // been submitted.
                                onItemClick?.invoke(itemItem)
                            }
                        }
                    }
                }
            }
        }
    }
}

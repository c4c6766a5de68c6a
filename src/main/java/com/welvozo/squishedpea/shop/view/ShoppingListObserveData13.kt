/*
 * Reacts to the outcome of removing selected items. On success it clears the unsaved-changes flag,
 * reloads the list, shows a snackbar with an undo action and logs an analytics event. On failure
 * it shows the error message, and any other status or null is ignored.
 */
package com.welvozo.squishedpea.shop.view

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.welvozo.squishedpea.shop.ShopAnalyticsHelper
import com.welvozo.squishedpea.shop.viewmodel.ShoppingListViewModel
import com.welvozo.squishedpea.utils.CustomSnackbar
import com.welvozo.squishedpea.R

internal class ShoppingListObserveData13(
    private val fragment: ShoppingListFragment
) : (ShoppingListViewModel.KebabMenuOptionStatus?) -> Unit {

    override fun invoke(kebabMenuOptionStatus: ShoppingListViewModel.KebabMenuOptionStatus?) {
        if (kebabMenuOptionStatus is ShoppingListViewModel.KebabMenuOptionStatus.RemoveSelectedSuccess) {
            // The flag is cleared and the list refetched before the snackbar is built, so the
            // snackbar below only reports a removal that is already applied.
            fragment.shoppingListViewModel.hasUnsavedChanges = false
            fragment.shoppingListViewModel.getShoppingList()
            val removedItemSize = kebabMenuOptionStatus.removedItemSize
            // The plural text is used only for counts above 1. Removing 3 items formats
            // txt_items_removed with 3, while a count of 1 or 0 uses txt_item_removed.
            val string: String = if (removedItemSize > 1) {
                fragment.getString(R.string.txt_items_removed, removedItemSize)
            } else {
                fragment.getString(R.string.txt_item_removed, removedItemSize)
            }
            // Offer an undo for the removed items
            val addShopListSnack = CustomSnackbar(fragment.binding.slParent, 0, string)
            // Tapping undo is handled by a ShoppingListClickListener built with this fragment and
            // the value 1.
            addShopListSnack.setAction(fragment.getString(R.string.cart_item_undo), ShoppingListClickListener(fragment, 1))
            // The action button may be absent, so all-caps is switched off only when one is
            // returned.
            val actionButton: TextView? = addShopListSnack.getActionButton()
            if (actionButton != null) {
                actionButton.setAllCaps(false)
            }
            addShopListSnack.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.cta_alwaysdm))
            addShopListSnack.setMessageTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.white_label))
            addShopListSnack.show()
            // The remove-selected text fills three of the four analytics arguments, and the
            // shopping list event string is the third.
            ShopAnalyticsHelper.i(fragment.getString(R.string.txt_remove_selected_items), fragment.getString(R.string.txt_remove_selected_items), fragment.getString(R.string.shopping_list_event), fragment.getString(R.string.txt_remove_selected_items))
        } else if (kebabMenuOptionStatus is ShoppingListViewModel.KebabMenuOptionStatus.RemoveSelectedFailed) {
            fragment.showMessage(kebabMenuOptionStatus.errorMessage)
        }
    }
}

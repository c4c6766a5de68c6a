/*
 * Handles both buttons of the clear-all dialog. Each click dismisses the dialog and logs an
 * analytics click under the shopping-list event with the clear-shopping-list label. Only a
 * confirming click also clears the list through the view model.
 */
package com.welvozo.squishedpea.shop.view

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.welvozo.squishedpea.shop.ShopAnalyticsHelper
import com.welvozo.squishedpea.R

/**
 * ShoppingListMenuItemClickListener creates two of these for one shown dialog, passing 0 for the
 * cancel button and 1 for the confirm button.
 */
class ClearAllDialogClickListener(private val dialog: AlertDialog, private val fragment: ShoppingListFragment, private val action: Int) : View.OnClickListener {
    // Action 0 cancels the dialog, anything else confirms clearing the list.
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                dialog.dismiss()
                // The button's own text, cancel here and yes in the other branch, is sent as both
                // the first and the second analytics argument.
                ShopAnalyticsHelper.trackClicksWithUrlParams(fragment.getString(R.string.cancel),fragment.getString(R.string.cancel),
                    fragment.getString(R.string.shopping_list_event), fragment.getString(R.string.clear_shopping_list),
                )
            }
            else -> {
                dialog.dismiss()
                // The clear runs after the dismiss, so the dialog is already closing when the list
                // empties.
                fragment.shoppingListViewModel.clearAllShoppingList()
                ShopAnalyticsHelper.trackClicksWithUrlParams(fragment.getString(R.string.txt_yes),fragment.getString(R.string.txt_yes),
                    fragment.getString(R.string.shopping_list_event), fragment.getString(R.string.clear_shopping_list),
                )
            }
        }
    }
}

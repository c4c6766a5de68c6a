/*
 * Handles the shopping-list popup menu by matching the clicked item id. Clear-all opens a custom
 * confirmation dialog whose buttons get ClearAllDialogClickListener instances. Remove-selected
 * calls the view model directly. The two add-to-cart items pass either all available or only the
 * selected cart items to the view model and log an analytics click.
 */
package com.welvozo.squishedpea.shop.view

import android.view.MenuItem
import android.widget.PopupMenu
import androidx.appcompat.app.AlertDialog
import com.welvozo.squishedpea.databinding.LayoutClearAllDialogBinding
import com.welvozo.squishedpea.shop.ShopAnalyticsHelper
import com.welvozo.squishedpea.R

class ShoppingListMenuItemClickListener(private val fragment: ShoppingListFragment) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_clear_shopping_list) {
            // A null parent is allowed because the view is only handed to the dialog builder, not
            // attached to a container here.
            val view = fragment.layoutInflater.inflate(R.layout.layout_clear_all_dialog, null)
            val binding = LayoutClearAllDialogBinding.bind(view)
            // requireActivity throws IllegalStateException if the fragment is not attached to an
            // activity when the menu item is clicked.
            val dialog = AlertDialog.Builder(fragment.requireActivity())
            dialog.setView(view)
            // show() builds and displays the dialog and returns it. The button listeners are set
            // only after this because each one needs that dialog instance to dismiss it.
            val alertDialog = dialog.show()
            binding.cancelButton.setOnClickListener(ClearAllDialogClickListener(alertDialog, fragment, 0))
            binding.confirmButton.setOnClickListener(ClearAllDialogClickListener(alertDialog, fragment,1))
        }else if (item.itemId == R.id.action_remove_selected) fragment.shoppingListViewModel.removeSelectedItems()
        else if (item.itemId == R.id.action_add_all_products){
            // The boolean separates the two add actions: true goes with all available items, false
            // with only the selected ones.
            fragment.shoppingListViewModel.updateCartListItems(fragment.shoppingListViewModel.availableCartItems, true)
            ShopAnalyticsHelper.trackClicksWithUrlParams(
                fragment.getString(R.string.txt_add_all_products),fragment.getString(R.string.txt_add_all_products),
                fragment.getString(R.string.shopping_list_event),fragment.getString(R.string.txt_add_all_products)
            )
        }
        else if (item.itemId == R.id.action_add_selected_products){
            fragment.shoppingListViewModel.updateCartListItems(
                fragment.shoppingListViewModel.selectedCartItems,
                false
            )
            ShopAnalyticsHelper.trackClicksWithUrlParams(
                fragment.getString(R.string.txt_add_selected_products),
                fragment.getString(R.string.txt_add_selected_products),
                fragment.getString(
                    R.string.shopping_list_event
                ),
                fragment.getString(R.string.txt_add_selected_products)
            )
        }

        // True is returned for every item, including ids that match none of the branches, so the
        // menu always treats the click as handled.
        return true
    }
}

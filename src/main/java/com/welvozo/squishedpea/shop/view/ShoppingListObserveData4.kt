/*
 * Handles the result of adding a write-in item. An in-progress result does nothing. Success logs
 * analytics, refreshes the write-in count, clears and collapses the input and hides the keyboard.
 * Failure and partial success each show a message.
 */
package com.welvozo.squishedpea.shop.view

import com.welvozo.squishedpea.shop.ShopAnalyticsHelper
import com.welvozo.squishedpea.shop.viewmodel.ShoppingListViewModel
import com.welvozo.squishedpea.utils.extension.hideKeyboard
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.R

internal class ShoppingListObserveData4(
    private val fragment: ShoppingListFragment
) : (ShoppingListViewModel.AddWriteInsItem?) -> Unit {

    override fun invoke(addWriteInsItem: ShoppingListViewModel.AddWriteInsItem?) {
        // Null also matches none of the branches below, so it is ignored just like InProgress.
        if (addWriteInsItem !is ShoppingListViewModel.AddWriteInsItem.InProgress) {
            if (addWriteInsItem is ShoppingListViewModel.AddWriteInsItem.Success) {
                // The analytics call reads the edit text before it is cleared below, so this order
                // has to stay.
                ShopAnalyticsHelper.t(nullSafeString(fragment.binding.writeInEditText.getText()), fragment.getString(R.string.shopping_list_event), fragment.getString(R.string.success))
                fragment.binding.writeInCountText.setText(fragment.getString(R.string.counts, fragment.shoppingListWriteInAdapter.currentList.size))
                val binding = fragment.binding
                binding.writeInEditText.setText("")
                // 8 and 0 are View.GONE and View.VISIBLE. The input section hides and the
                // add-write control returns.
                binding.layoutAddWriteContent.setVisibility(8)
                binding.layoutAddWrite.setVisibility(0)
                hideKeyboard(fragment)
            } else if (addWriteInsItem is ShoppingListViewModel.AddWriteInsItem.Failure) {
                fragment.showMessage(addWriteInsItem.errorResponse)
            } else if (addWriteInsItem is ShoppingListViewModel.AddWriteInsItem.PartialSuccess) {
                fragment.showMessage(fragment.getString(R.string.msg_write_ins_already_exist))
            }
        }
    }
}

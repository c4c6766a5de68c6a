package com.welvozo.squishedpea.shop.view

import androidx.lifecycle.Observer
import com.welvozo.squishedpea.shop.viewmodel.ShoppingListViewModel

/**
 * The outcome of adding a write-in: the field is cleared, or the failure is reported.
 */
class AddRemovedItemObserver(private val fragment: ShoppingListFragment) : Observer<Any> {
    override fun onChanged(value: Any) {
        when (value) {
            is ShoppingListViewModel.AddWriteInsItem.Success, is ShoppingListViewModel.AddWriteInsItem.PartialSuccess ->
                fragment.binding.editAddWriteIn.text?.clear()
            is ShoppingListViewModel.AddWriteInsItem.Failure -> fragment.showMessage(value.errorResponse)
        }
    }
}

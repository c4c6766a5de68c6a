package com.welvozo.squishedpea.shop.view

import androidx.lifecycle.Observer
import com.welvozo.squishedpea.shop.data.model.WriteInsItem

/**
 * When the write-ins change, their section is opened or closed to match.
 */
class RemoveSelectedObserver(private val fragment: ShoppingListFragment) : Observer<WriteInsItem> {
    override fun onChanged(value: WriteInsItem) {
        fragment.updateWriteInsVisibility()
    }
}

/*
 * Implements AdapterView.OnItemClickListener with an empty onItemClick, so tapping an item in the
 * list causes no action.
 */
package com.welvozo.squishedpea.home.ui

import android.view.View
import android.widget.AdapterView

class LastOrderItemsItemClickListener(private val lastOrderItemsView: LastOrderItemsView) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Item clicks are ignored
    }
}

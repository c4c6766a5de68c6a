/*
 * Refreshes the fragment's clear-filter button on every check change, ignoring the index, the
 * button and its new state.
 */
package com.welvozo.squishedpea.listing.view

import android.widget.CompoundButton

class FilterCheckedChangeListener(
    val fragment: SortFilterConfigurationFragment,
    val index: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        fragment.updateClearFilterButton()
    }

}

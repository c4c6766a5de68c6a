/*
 * Forwards every check-state change on a filter control to the fragment so that the fragment can
 * refresh its clear button.
 */
package com.welvozo.squishedpea.shop.view

import android.widget.CompoundButton

class ClearButtonCheckedChangeListener(
    private val fragment: SortFilterConfigurationFragment,
    private val action: Int,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(compoundButton: CompoundButton?, isChecked: Boolean) {
        // Every branch, including else, makes the same call, so neither the action code nor
        // isChecked changes what happens.
        when (this.action) {
            0 -> fragment.updateClearButton()
            1 -> fragment.updateClearButton()
            2 -> fragment.updateClearButton()
            3 -> fragment.updateClearButton()
            4 -> fragment.updateClearButton()
            5 -> fragment.updateClearButton()
            6 -> fragment.updateClearButton()
            7 -> fragment.updateClearButton()
            8 -> fragment.updateClearButton()
            9 -> fragment.updateClearButton()
            10 -> fragment.updateClearButton()
            else -> fragment.updateClearButton()
        }
    }
}

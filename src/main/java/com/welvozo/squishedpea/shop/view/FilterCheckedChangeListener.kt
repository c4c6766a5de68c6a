/*
 * Handles check changes on sort options. Numbers 0 to 3 all forward to
 * ShoppingListFilterConfigFragment.updateSortSelection, and any other number treats the second
 * argument as a past-purchases sort layout binding.
 */
package com.welvozo.squishedpea.shop.view

import android.graphics.Typeface
import android.widget.CompoundButton
import com.welvozo.squishedpea.databinding.LayoutPastPurchasesSortByBinding

class FilterCheckedChangeListener(val filterNumber: Int, val fragment : Any): CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when(filterNumber) {
            0 -> {
                (fragment as ShoppingListFilterConfigFragment).updateSortSelection(buttonView, isChecked)
            }
            1 -> {
                (fragment as ShoppingListFilterConfigFragment).updateSortSelection(buttonView, isChecked)
            }
            2 -> {
                (fragment as ShoppingListFilterConfigFragment).updateSortSelection(buttonView, isChecked)
            }
            3 ->{
                (fragment as ShoppingListFilterConfigFragment).updateSortSelection(buttonView, isChecked)
            }
            else->{
                // This cast throws ClassCastException if any number outside 0 to 3 is paired with
                // a fragment instead of this binding.
                val binding = fragment as LayoutPastPurchasesSortByBinding

                if(isChecked)
                    buttonView.typeface= Typeface.DEFAULT_BOLD
                else
                    buttonView.typeface= Typeface.DEFAULT
                // Only a checked button writes its text to the label. Unchecking just restores the
                // normal typeface, so the label keeps the last checked option.
                if(isChecked)  binding.tvCurrentSortOption.text= buttonView.text
            }
        }
    }
}

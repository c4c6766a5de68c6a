/*
 * A checkbox built only in code for filter lists. Its init block sets the text colour, size, left
 * padding, fixed height and a right-to-left layout, and it tints the box by check state.
 * filterName starts empty and is not read here.
 */
package com.welvozo.squishedpea.listing.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatCheckBox
import com.welvozo.squishedpea.R

class FilterCheckbox @JvmOverloads constructor(context: Context) :
    AppCompatCheckBox(context, null) {

    var filterName:String = ""

    init {
        setTextColor(resources.getColor(R.color.primary_txt, null))
        // getDimension already returns pixels, so the unit is PX to keep the size from being
        // scaled a second time.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.peapod_text_16))
        setPadding(resources.getDimensionPixelSize(R.dimen.peapod_16dp), 0, 0, 0)
        height = resources.getDimensionPixelSize(R.dimen.peapod_46dp)
        // Right-to-left layout moves the box to the other side of the label.
        layoutDirection = LAYOUT_DIRECTION_RTL

        // States are matched in order: the first entry matches unchecked (negated attribute) with
        // dark gray, and the second matches checked with the primary call-to-action colour.
        buttonTintList = ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_checked)
            ),
            intArrayOf(
                resources.getColor(R.color.colorDarkGray, null),
                resources.getColor(R.color.cta_primary, null)
            )
        )
    }
}

package com.welvozo.squishedpea.flybuy.view

import com.welvozo.squishedpea.listing.view.adapter.FlyBuyCarColorData
import com.welvozo.squishedpea.listing.view.adapter.FlyBuyCarTypeAdapter
import com.welvozo.squishedpea.R

/** Handles a click on a car color, combined with the car type selected in [adapter].
 * Reports the change when the color is selected and updates the car details text. */
class CarColorSelectedAction(private val fragment: FlyBuyDialogFragment, private val adapter: FlyBuyCarTypeAdapter) : (FlyBuyCarColorData) -> Unit {
    override fun invoke(data: FlyBuyCarColorData) {
        val colorName = data.colorName

        // Analytics fire only when the color becomes selected, but the details text below is
        // refreshed on deselect too.
        if (data.isSelected) {
            FlyBuyDialogFragment.sendAnalyticsEvent(
                fragment,
                fragment.getString(R.string.action_flybuy_pikcup_change_color_information),
                "$colorName ${adapter.getSelectedItem()?.carType ?: ""}"
            )
        }

        // With no type selected the second placeholder gets an empty string, so the text can end
        // after the color with no type.
        FlyBuyDialogFragment.updateCarDetails(
            fragment,
            fragment.getString(
                R.string.two_place_holder,
                colorName,
                adapter.getSelectedItem()?.carType ?: ""
            )
        )
    }
}

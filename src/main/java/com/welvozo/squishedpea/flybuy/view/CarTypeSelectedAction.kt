package com.welvozo.squishedpea.flybuy.view

import com.welvozo.squishedpea.listing.view.adapter.FlyBuyCarColorAdapter
import com.welvozo.squishedpea.listing.view.adapter.FlyBuyCarTypeData
import com.welvozo.squishedpea.R

/** Handles a click on a car type, combined with the color selected in [adapter].
 * Reports the change when the type is selected and updates the car details text. */
class CarTypeSelectedAction(private val fragment: FlyBuyDialogFragment, private val adapter: FlyBuyCarColorAdapter) : (FlyBuyCarTypeData) -> Unit {
    override fun invoke(data: FlyBuyCarTypeData) {
        val carType = data.carType

        // Analytics fire only when the type becomes selected, but the details text below is
        // refreshed on deselect too.
        if (data.isSelected) {
            FlyBuyDialogFragment.sendAnalyticsEvent(
                fragment,
                fragment.getString(R.string.action_flybuy_pikcup_change_vehicle_information),
                "${adapter.getSelectedItem()?.colorName ?: ""} $carType"
            )
        }

        // With no color selected the first placeholder gets an empty string, so the text can begin
        // with a blank before the type.
        FlyBuyDialogFragment.updateCarDetails(
            fragment,
            fragment.getString(
                R.string.two_place_holder,
                adapter.getSelectedItem()?.colorName ?: "",
                carType
            )
        )
    }
}

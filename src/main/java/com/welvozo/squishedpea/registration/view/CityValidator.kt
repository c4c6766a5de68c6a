/*
 * Turns the city field's validity flag into UI state, clearing its error when true and otherwise
 * showing the valid-city message.
 */
package com.welvozo.squishedpea.registration.view

import com.welvozo.squishedpea.R

internal class CityValidator(
    val fragment: CreateLoyaltyCardFragment
):(Boolean)-> Unit {
    override fun invoke(isValid: Boolean) {
        if (isValid)
            fragment.clearError(fragment.binding.layoutCity)
        else
            fragment.setFieldError(fragment.binding.layoutCity, fragment.getString(R.string.registration_form_valid_city))
    }
}

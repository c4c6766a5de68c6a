/*
 * Callback for the second address line's validity flag: true clears its error, false sets the same
 * address-rule message that the first line uses.
 */
package com.welvozo.squishedpea.registration.view

import com.welvozo.squishedpea.R

internal class AddressLineTwoValidator(
    val fragment: CreateLoyaltyCardFragment
):(Boolean)-> Unit {
    override fun invoke(isValid: Boolean) {
        if (isValid)
            fragment.clearError(fragment.binding.layoutAddressLineTwo)
        else
            fragment.setFieldError(fragment.binding.layoutAddressLineTwo, fragment.getString(R.string.registration_form_address_rule))
    }
}

/*
 * Callback for the first address line's validity flag: true clears the field's error, false shows
 * the address-rule message on it through the fragment.
 */
package com.welvozo.squishedpea.registration.view

import com.welvozo.squishedpea.R

internal class AddressLineOneValidator(
    val fragment: CreateLoyaltyCardFragment
):(Boolean)-> Unit {
    override fun invoke(isValid: Boolean) {
       if (isValid)
           fragment.clearError(fragment.binding.layoutAddressLineOne)
        else
            fragment.setFieldError(fragment.binding.layoutAddressLineOne, fragment.getString(R.string.registration_form_address_rule))
    }
}

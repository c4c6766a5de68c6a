/*
 * Callback for the phone number validity flag: true clears the field's error, false shows the
 * phone number limit message on its layout.
 */
package com.welvozo.squishedpea.registration.view

import com.welvozo.squishedpea.R

internal class PhoneNumberValidator(
    val fragment: CreateLoyaltyCardFragment
):(Boolean)-> Unit {
    override fun invoke(isValid: Boolean) {
        if (isValid)
            fragment.clearError(fragment.binding.layoutPhoneNumber)
        else
            fragment.setFieldError(fragment.binding.layoutPhoneNumber, fragment.getString(R.string.phone_number_limit))
    }
}

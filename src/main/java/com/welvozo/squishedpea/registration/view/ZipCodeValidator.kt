/*
 * Callback for the zip code validity flag: true clears the field's error, false shows the zip code
 * limit message on its layout.
 */
package com.welvozo.squishedpea.registration.view

import com.welvozo.squishedpea.R

internal class ZipCodeValidator(
    val fragment: CreateLoyaltyCardFragment
):(Boolean)-> Unit {
    override fun invoke(isValid: Boolean) {
        if (isValid)
            fragment.clearError(fragment.binding.layoutZipCode)
        else
            fragment.setFieldError(fragment.binding.layoutZipCode, fragment.getString(R.string.zip_code_limit))
    }
}

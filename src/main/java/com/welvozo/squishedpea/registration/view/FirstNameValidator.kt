/*
 * Callback for the first-name validity flag: true clears the field's error, false sets the
 * first-name rule message on its layout through the fragment.
 */
package com.welvozo.squishedpea.registration.view

import com.welvozo.squishedpea.R

internal class FirstNameValidator(
    val fragment: CreateLoyaltyCardFragment
):(Boolean)-> Unit {
    override fun invoke(isValid: Boolean) {
        if (isValid)
            fragment.clearError(fragment.binding.layoutFirstName)
        else
            fragment.setFieldError(fragment.binding.layoutFirstName, fragment.getString(R.string.registration_form_first_name_rule))
    }
}

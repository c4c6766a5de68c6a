/*
 * Turns a validity flag for the first name into the error state of layoutFirstName, clearing it
 * when true and showing the first name rule message when false.
 */
package com.welvozo.squishedpea.methodselector.view

import com.welvozo.squishedpea.databinding.FragmentDeliveryAddressBinding
import com.welvozo.squishedpea.R

internal class FirstNameStatusObserver(
    private val binding: FragmentDeliveryAddressBinding,
    private val fragment: DeliveryAddressFragment
) : (Boolean) -> Unit {

    override fun invoke(valid: Boolean) {
        if (valid) {
            fragment.clearFieldError(binding.layoutFirstName)
        } else {
            fragment.showFieldError(
                binding.layoutFirstName, fragment.getString(R.string.registration_form_first_name_rule)
            )
        }
    }
}

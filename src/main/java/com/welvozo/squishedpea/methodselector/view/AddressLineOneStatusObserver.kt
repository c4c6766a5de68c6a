/*
 * Turns a validity flag for the first address line into that field's error state, clearing the
 * error on layoutAddressLineOne when true and showing the address rule message when false.
 */
package com.welvozo.squishedpea.methodselector.view

import com.welvozo.squishedpea.databinding.FragmentDeliveryAddressBinding
import com.welvozo.squishedpea.R

internal class AddressLineOneStatusObserver(
    private val binding: FragmentDeliveryAddressBinding,
    private val fragment: DeliveryAddressFragment
) : (Boolean) -> Unit {

    override fun invoke(valid: Boolean) {
        if (valid) {
            fragment.clearFieldError(binding.layoutAddressLineOne)
        } else {
            fragment.showFieldError(
                binding.layoutAddressLineOne,
                fragment.getString(R.string.registration_form_address_rule)
            )
        }
    }
}

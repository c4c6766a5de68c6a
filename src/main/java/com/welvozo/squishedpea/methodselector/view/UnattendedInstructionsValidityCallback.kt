package com.welvozo.squishedpea.methodselector.view

import com.welvozo.squishedpea.databinding.FragmentDeliveryAddressBinding
import com.welvozo.squishedpea.R

/**
 * Sets the error message if the 'isValid' parameter is false.
 * Clears the error if 'isValid' is true.
 */
internal class UnattendedInstructionsValidityCallback(
    private val binding: FragmentDeliveryAddressBinding,
    private val fragment: DeliveryAddressFragment) : (Boolean) -> Unit {
    /**
     * Called with the latest validity result; a true value removes any earlier unattended
     * instructions error from the layout.
     */
    override fun invoke(isValid: Boolean) {
        val errorView = binding.layoutUnattendedDeliveryInstructions
        if (isValid) {
            fragment.clearFieldError(errorView)
        } else {
            // This uses the same alphanumeric message as the delivery instructions field.
            val error = fragment.getString(R.string.enter_alphanumeric_characters)
            fragment.showFieldError(errorView, error)
        }
    }
}

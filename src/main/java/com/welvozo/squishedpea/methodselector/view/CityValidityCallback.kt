package com.welvozo.squishedpea.methodselector.view

import com.welvozo.squishedpea.databinding.FragmentDeliveryAddressBinding
import com.welvozo.squishedpea.R

/**
 * Sets the error message to invalid city if the 'isValid' parameter is false.
 * Clears the error if 'isValid' is true.
 */
internal class CityValidityCallback(
    private val binding: FragmentDeliveryAddressBinding,
    private val fragment: DeliveryAddressFragment) : (Boolean) -> Unit {
    /**
     * Called with the latest validity result; a true value also clears any earlier city error, so
     * the field does not keep a stale message.
     */
    override fun invoke(isValid: Boolean) {
        val errorView = binding.layoutCity
        if (isValid) {
            fragment.clearFieldError(errorView)
        } else {
            // The message is resolved from the fragment's resources on each failure, so it follows
            // the current locale.
            val error = fragment.getString(R.string.registration_form_valid_city)
            fragment.showFieldError(errorView, error)
        }
    }
}

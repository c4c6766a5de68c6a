package com.welvozo.squishedpea.methodselector.view

import com.welvozo.squishedpea.databinding.FragmentDeliveryAddressBinding
import com.welvozo.squishedpea.R

/**
 * Sets the error message to invalid zip code if the 'isValid' parameter is false.
 * Clears the error if 'isValid' is true.
 */
internal class ZipCodeValidityCallback(
    private val binding: FragmentDeliveryAddressBinding,
    private val fragment: DeliveryAddressFragment) : (Boolean) -> Unit {
    /**
     * Called with the latest validity result; a true value also clears any earlier zip code error,
     * so the field does not keep a stale message.
     */
    override fun invoke(isValid: Boolean) {
        val errorView = binding.layoutZipCode
        if (isValid) {
            fragment.clearFieldError(errorView)
        } else {
            // The zip code limit message is shown for any failed check, whatever the reason.
            val error = fragment.getString(R.string.zip_code_limit)
            fragment.showFieldError(errorView, error)
        }
    }
}

/*
 * Maps a Boolean validity result to layoutStreetAddress: true asks the fragment to clear the
 * error, and false applies the address rule message from resources.
 */
package com.welvozo.squishedpea.payment.view

import com.welvozo.squishedpea.databinding.FragmentPaymentAddNewCardBinding
import com.welvozo.squishedpea.R

class StreetAddressErrorListener(
    private val binding: FragmentPaymentAddNewCardBinding,
    private val fragment: PaymentAddNewCardFragment
) : (Boolean) -> Unit {
    override fun invoke(isValid: Boolean) {
        if (isValid) {
            fragment.clearError(binding.layoutStreetAddress)
        } else {
            // Uses the same string resource as AppOrSuiteErrorListener.
            fragment.applyErrorMessage(
                binding.layoutStreetAddress,
                fragment.getString(R.string.registration_form_address_rule)
            )
        }
    }

}

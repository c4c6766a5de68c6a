/*
 * Maps a Boolean validity result to the error state of layoutAppOrSuite: true asks the fragment to
 * clear the error, and false shows the address rule message there.
 */
package com.welvozo.squishedpea.payment.view

import com.welvozo.squishedpea.databinding.FragmentPaymentAddNewCardBinding
import com.welvozo.squishedpea.R

class AppOrSuiteErrorListener(
    private val binding: FragmentPaymentAddNewCardBinding,
    private val fragment: PaymentAddNewCardFragment
) : (Boolean) -> Unit {
    override fun invoke(isValid: Boolean) {
        if (isValid) {
            fragment.clearError(binding.layoutAppOrSuite)
        } else {
            // Uses the same string resource that StreetAddressErrorListener uses for its field.
            fragment.applyErrorMessage(
                binding.layoutAppOrSuite,
                fragment.getString(R.string.registration_form_address_rule)
            )
        }
    }

}

/*
 * Maps a Boolean validity result to layoutFirstName: true asks the fragment to clear the error,
 * and false applies the first name rule message from resources.
 */
package com.welvozo.squishedpea.payment.view

import com.welvozo.squishedpea.databinding.FragmentPaymentAddNewCardBinding
import com.welvozo.squishedpea.R

class FirstNameErrorListener(
    private val binding: FragmentPaymentAddNewCardBinding,
    private val fragment: PaymentAddNewCardFragment
) : (Boolean) -> Unit {
    override fun invoke(isValid: Boolean) {
        if (isValid) {
            fragment.clearError(binding.layoutFirstName)
        } else {
            // The text is read through the fragment's getString on every call.
            fragment.applyErrorMessage(
                binding.layoutFirstName,
                fragment.getString(R.string.registration_form_first_name_rule)
            )
        }
    }

}

/*
 * Maps a Boolean validity result to layoutCity: true asks the fragment to clear the field's error,
 * and false applies the valid city message from resources.
 */
package com.welvozo.squishedpea.payment.view

import com.welvozo.squishedpea.databinding.FragmentPaymentAddNewCardBinding
import com.welvozo.squishedpea.R

class CityErrorListener(
    private val binding: FragmentPaymentAddNewCardBinding,
    private val fragment: PaymentAddNewCardFragment
) : (Boolean) -> Unit {
    override fun invoke(isValid: Boolean) {
        if (isValid) {
            fragment.clearError(binding.layoutCity)
        } else {
            // The message text is looked up through the fragment's getString on every call.
            fragment.applyErrorMessage(
                binding.layoutCity,
                fragment.getString(R.string.registration_form_valid_city)
            )
        }
    }

}

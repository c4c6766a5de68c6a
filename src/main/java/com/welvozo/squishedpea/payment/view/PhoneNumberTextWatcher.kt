/*
 * Checks after each edit that the phone number field is filled. When there is text, it clears the
 * error on layoutPhoneNumber. When the field is null or empty, it shows the phone_number_required
 * message. Either way, the fragment then recomputes its submit state.
 */
package com.welvozo.squishedpea.payment.view

import android.text.Editable
import android.text.TextWatcher
import com.welvozo.squishedpea.databinding.FragmentPaymentAddNewCardBinding
import com.welvozo.squishedpea.R

class PhoneNumberTextWatcher(private val binding: FragmentPaymentAddNewCardBinding, private val fragment: PaymentAddNewCardFragment) :
    TextWatcher {
    override fun beforeTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

    override fun onTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        val textInputLayout = binding.layoutPhoneNumber
        editable.let {
            if (!it.isNullOrEmpty()) fragment.clearError(textInputLayout)
            else fragment.applyErrorMessage(textInputLayout, fragment.getString(R.string.phone_number_required))
        }

        fragment.updateSubmitState()
    }
}

/*
 * Re-checks the zip code after each edit, then has the fragment recompute its submit state.
 */
package com.welvozo.squishedpea.payment.view

import android.text.Editable
import android.text.TextWatcher
import com.welvozo.squishedpea.databinding.FragmentPaymentAddNewCardBinding
import com.welvozo.squishedpea.utils.nullSafeString

class ZipCodeTextWatcher(private val binding: FragmentPaymentAddNewCardBinding, private val fragment: PaymentAddNewCardFragment): TextWatcher {

    override fun beforeTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) { }

    override fun onTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) { }

    override fun afterTextChanged(editable: Editable?) {
        val textInputLayout = binding.layoutZipCode
        editable.let {
            // A null or empty field only clears the layout's error and leaves the stored validity
            // unchanged. Any text is valid only when it is exactly five characters long, so "1234"
            // is invalid and "12345" is valid.
            if (it.isNullOrEmpty()) fragment.clearError(textInputLayout)
            else fragment.viewModel.setZipCodeValid(editable.nullSafeString().length == 5)
        }
        fragment.updateSubmitState()
    }
}

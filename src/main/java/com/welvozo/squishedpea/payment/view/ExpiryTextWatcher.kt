/*
 * Revalidates the expiry after every edit. Unlike the other fields, it uses
 * TextFieldValidationService.validateCode on the nullSafeString text. It stores the result in the
 * view model's expiryValidity and then has the fragment recompute its submit state.
 */
package com.welvozo.squishedpea.payment.view

import android.text.Editable
import android.text.TextWatcher
import com.welvozo.squishedpea.utils.TextFieldValidationService
import com.welvozo.squishedpea.utils.nullSafeString

class ExpiryTextWatcher(private val fragment: PaymentAddNewCardFragment) : TextWatcher {

    override fun beforeTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {
    }

    override fun onTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        fragment.viewModel.expiryValidity.value = TextFieldValidationService.validateCode(editable.nullSafeString())
        fragment.updateSubmitState()
    }
}

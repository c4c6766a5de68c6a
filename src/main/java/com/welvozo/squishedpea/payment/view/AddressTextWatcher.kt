/*
 * Revalidates the address after every edit. The Editable is turned into a string by nullSafeString
 * and checked with TextFieldValidationService.validateText. The result goes into the view model's
 * addressValidity, and then the fragment recomputes its submit state.
 */
package com.welvozo.squishedpea.payment.view

import android.text.Editable
import android.text.TextWatcher
import com.welvozo.squishedpea.utils.TextFieldValidationService
import com.welvozo.squishedpea.utils.nullSafeString

class AddressTextWatcher(private val fragment: PaymentAddNewCardFragment) : TextWatcher {

    override fun beforeTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {
    }

    override fun onTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        fragment.viewModel.addressValidity.value = TextFieldValidationService.validateText(editable.nullSafeString())
        fragment.updateSubmitState()
    }
}

/*
 * Validates the card number after each edit and stores the result. The text goes through
 * TextFieldValidationService.validate, the result is written into the view model's
 * cardNumberValidity, and only after that does the fragment refresh its submit state.
 */
package com.welvozo.squishedpea.payment.view

import android.text.Editable
import android.text.TextWatcher
import com.welvozo.squishedpea.utils.TextFieldValidationService
import com.welvozo.squishedpea.utils.nullSafeString

class CardNumberValidationWatcher(
    private val fragment: PaymentAddNewCardFragment
) : TextWatcher {
    /**
     * Runs once per edit with the whole current text, so validity always reflects the latest full
     * value.
     */
    override fun afterTextChanged(editable: Editable?) {
        fragment.apply {
            getViewModel().cardNumberValidity
                .setValue(
                    TextFieldValidationService.validate(
                        editable.nullSafeString()
                    )
                )
            updateSubmitState()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

}

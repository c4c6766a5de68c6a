/*
 * Forwards each edited card number to the view model's updateCardNumber, then has the fragment
 * refresh its submit state, so the stored number changes before that refresh runs.
 */
package com.welvozo.squishedpea.payment.view

import android.text.Editable
import android.text.TextWatcher
import com.welvozo.squishedpea.utils.nullSafeString

class CardNumberWatcher(
    private val fragment: PaymentAddNewCardFragment
) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        fragment.apply {
            getViewModel().updateCardNumber(editable.nullSafeString())
            updateSubmitState()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

}

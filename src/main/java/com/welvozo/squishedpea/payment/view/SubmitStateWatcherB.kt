/*
 * Behaves the same as SubmitStateWatcherA: after any text change the fragment refreshes its submit
 * state, and the before and on-change callbacks do nothing.
 */
package com.welvozo.squishedpea.payment.view

import android.text.Editable
import android.text.TextWatcher

class SubmitStateWatcherB(
    private val fragment: PaymentAddNewCardFragment
) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        fragment.updateSubmitState()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

}

/*
 * Refreshes the fragment's submit state after every text change. The before and on-change
 * callbacks are empty, so only the completed edit triggers work.
 */
package com.welvozo.squishedpea.payment.view

import android.text.Editable
import android.text.TextWatcher

class SubmitStateWatcherA(
    private val fragment: PaymentAddNewCardFragment
) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        fragment.updateSubmitState()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

}

/*
 * Passes the last-name field's text to the view model's validateLastName after each edit; the
 * before and on-change callbacks do nothing.
 */
package com.welvozo.squishedpea.registration.view

import android.text.Editable
import android.text.TextWatcher
import com.welvozo.squishedpea.utils.nullSafeString

class LastNameWatcher(private val fragment: CreateLoyaltyCardFragment) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        fragment.viewModel.validateLastName(s.nullSafeString())
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}

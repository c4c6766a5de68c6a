/*
 * On every edit of the email field, checks the text with TextFieldValidationService and writes the
 * result into the view model twice. It sets the emailValid flag and also posts it to emailStatus
 * for observers.
 */
package com.welvozo.squishedpea.registration.view

import android.text.Editable
import android.text.TextWatcher
import com.welvozo.squishedpea.utils.TextFieldValidationService
import com.welvozo.squishedpea.utils.nullSafeString

class EmailWatcher(private val fragment: CreateLoyaltyCardFragment) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        fragment.viewModel.apply {
            // nullSafeString turns a null Editable into a string, so validation gets a value to
            // check.
            emailValid = TextFieldValidationService.isValidEmail(s.nullSafeString())
            emailStatus.value = emailValid
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}

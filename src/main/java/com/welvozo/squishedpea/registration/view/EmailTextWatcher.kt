/*
 * Revalidates the email text after every edit and stores the result twice in the fragment's view
 * model: in emailStatusLiveData for observers and in the emailValid flag.
 */
package com.welvozo.squishedpea.registration.view

import android.text.Editable
import android.text.TextWatcher
import com.welvozo.squishedpea.utils.TextFieldValidationService
import com.welvozo.squishedpea.utils.nullSafeString

class EmailTextWatcher(
    private val fragment: CreateAccountFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // No-op.
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // No-op.
    }

    override fun afterTextChanged(editable: Editable?) {
        val viewModel = fragment.viewModel
        val email = editable.nullSafeString()
        viewModel.emailStatusLiveData.value =
            TextFieldValidationService.isValidEmail(email)
        viewModel.emailValid = TextFieldValidationService.isValidEmail(email)
        // Called after the flag is written, so this call runs with the new emailValid value.
        viewModel.updateSubmitEnabled()
    }
}

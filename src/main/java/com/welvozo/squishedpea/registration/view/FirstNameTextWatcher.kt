/*
 * Revalidates the first-name text after every edit with isValidName and writes the result both to
 * firstNameStatusLiveData, which drives observers, and to the firstNameValid flag in the
 * fragment's view model.
 */
package com.welvozo.squishedpea.registration.view

import android.text.Editable
import android.text.TextWatcher
import com.welvozo.squishedpea.utils.TextFieldValidationService
import com.welvozo.squishedpea.utils.nullSafeString

class FirstNameTextWatcher(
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
        val firstName = editable.nullSafeString()

        viewModel.firstNameStatusLiveData.value =
            TextFieldValidationService.isValidName(firstName)
        viewModel.firstNameValid = TextFieldValidationService.isValidName(firstName)
        // Runs last so it sees the firstNameValid value just written.
        viewModel.updateSubmitEnabled()
    }
}

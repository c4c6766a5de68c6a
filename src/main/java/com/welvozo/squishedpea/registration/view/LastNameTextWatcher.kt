/*
 * Classifies the last-name text after every edit into a LastNameStatus, publishes it on
 * lastNameStatusLiveData, derives lastNameValid from it and then asks the view model to update the
 * submit state.
 */
package com.welvozo.squishedpea.registration.view

import android.text.Editable
import android.text.TextWatcher
import com.welvozo.squishedpea.registration.viewmodel.CreateAccountViewModel.LastNameStatus
import com.welvozo.squishedpea.utils.TextFieldValidationService
import com.welvozo.squishedpea.utils.nullSafeString

class LastNameTextWatcher(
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
        val lastName = editable.nullSafeString()

        // Length is checked before the name rule: "A" gives TooShort without calling isValidName,
        // while "Li" goes on to isValidName and becomes Valid or Invalid.
        viewModel.lastNameStatusLiveData.value =
            if (lastName.length < 2) {
                LastNameStatus.TooShort
            } else {
                if (TextFieldValidationService.isValidName(lastName)) {
                    LastNameStatus.Valid
                } else {
                    LastNameStatus.Invalid
                }
            }
        // Read back from the value just set, so the flag is true only for Valid.
        viewModel.lastNameValid =
            viewModel.lastNameStatusLiveData.value is LastNameStatus.Valid
        viewModel.updateSubmitEnabled()
    }
}

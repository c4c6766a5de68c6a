/*
 * Checks the password on every text change and reports the outcome in two ways: one rule value per
 * requirement pushed to the view model's passwordStatusLiveData, then a single passwordValid flag
 * followed by updateSubmitEnabled. Four values are set on each change, in the order length,
 * uppercase, lowercase, number.
 */
package com.welvozo.squishedpea.registration.view

import android.text.Editable
import android.text.TextWatcher
import com.welvozo.squishedpea.registration.model.PasswordRules
import com.welvozo.squishedpea.utils.nullSafeString

class PasswordTextWatcher(private val fragment: CreateAccountFragment) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {

        val viewModel = fragment.viewModel
        val stringText = nullSafeString(s)
        val length = stringText.length

        val viewStateLiveData = viewModel.passwordStatusLiveData

        // The limit is inclusive: 7 characters give NoMinChar and 8 give HasMinChar.
        val hasMinCharRequired = if (length >= 8) {
            // setValue delivers to active observers at once, so each of the four rules reaches
            // them; an observer that becomes active later only gets the last one, the number rule.
            viewStateLiveData.value = PasswordRules.HasMinChar
            true
        } else {
            viewStateLiveData.value = PasswordRules.NoMinChar
            false
        }

        var upper = 0
        var number = 0
        var lower = 0

        // Each character counts in at most one bucket, with digits checked first; symbols and
        // spaces count in none. For "Abc12345" this gives upper 1, lower 2, number 5.
        for (index in 0 until length) {
            val c = stringText[index]

            when {
                Character.isDigit(c) -> number++
                Character.isUpperCase(c) -> upper++
                Character.isLowerCase(c) -> lower++
            }
        }

        val hasUppercase = if (upper >= 1) {
            viewStateLiveData.value = PasswordRules.HasUppercase
            true
        } else {
            if (upper == 0) {
                viewStateLiveData.value = PasswordRules.NoUppercase
            }
            false
        }

        val lowercase = if (lower >= 1) {
            viewStateLiveData.value = PasswordRules.HasLowercase
            true
        } else {
            if (lower == 0) {
                viewStateLiveData.value = PasswordRules.NoLowercase
            }
            false
        }

        val hasNumber = if (number >= 1) {
            viewStateLiveData.value = PasswordRules.HasNumber
            true
        } else {
            if (number == 0) {
                viewStateLiveData.value = PasswordRules.NoNumber
            }
            false
        }

        // All four must hold: "Abc12345" passes, while "abcdefgh" meets the length rule but fails
        // on number and uppercase.
        viewModel.passwordValid = hasMinCharRequired && hasNumber && hasUppercase && lowercase
        // passwordValid is set first so that updateSubmitEnabled, called right after, can read
        // this change's result.
        viewModel.updateSubmitEnabled()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}

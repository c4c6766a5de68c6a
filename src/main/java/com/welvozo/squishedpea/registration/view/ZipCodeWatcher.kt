/*
 * Checks the zip code field after each edit, clearing the zip layout's error when the field is
 * empty and otherwise setting the view model's firstNameStatus and cardValid from the length of
 * the text.
 */
package com.welvozo.squishedpea.registration.view

import android.text.Editable
import android.text.TextWatcher

class ZipCodeWatcher(private var fragment: CreateLoyaltyCardFragment) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        when {
            // Empty or null input only clears the error and leaves firstNameStatus and cardValid
            // unchanged.
            s.isNullOrEmpty() -> {
                fragment.clearError(fragment.binding.layoutZipCode)
            }
            // The check counts characters of any kind, not only digits. For example, "12345" and
            // "ab-cd" set both flags true, while "1234" and "123456" set both flags false.
            s.toString().length == 5 -> {
                fragment.viewModel.firstNameStatus.value = true
                fragment.viewModel.cardValid = true
            }
            else -> {
                fragment.viewModel.firstNameStatus.value = false
                fragment.viewModel.cardValid = false
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        //do nothing
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        //do nothing
    }
}

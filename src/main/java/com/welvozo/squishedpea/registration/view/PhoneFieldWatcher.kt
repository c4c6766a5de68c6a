/*
 * Validates the phone field as it is edited by running the same numeric check used for the barcode
 * and storing the result in the fragment view model's phoneStatus; the other two callbacks do
 * nothing.
 */
package com.welvozo.squishedpea.registration.view

import android.text.Editable
import android.text.TextWatcher
import com.welvozo.squishedpea.utils.TextFieldValidationService
import com.welvozo.squishedpea.utils.nullSafeString

class PhoneFieldWatcher(private var fragment: CreateLoyaltyCardFragment) : TextWatcher {

    /**
     * Runs after every edit, so phoneStatus always holds the result for the latest text; a null
     * Editable goes through nullSafeString first.
     */
    override fun afterTextChanged(s: Editable?) {
        fragment.viewModel.phoneStatus.value =
            TextFieldValidationService.validateNumeric(s.nullSafeString())
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        //do nothing
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        //do nothing
    }
}

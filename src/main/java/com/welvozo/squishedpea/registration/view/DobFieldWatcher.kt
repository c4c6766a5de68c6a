/*
 * Validates the date-of-birth field as it is edited by running the date check on each finished
 * edit and storing the result in the fragment view model's dobStatus; the other two callbacks do
 * nothing.
 */
package com.welvozo.squishedpea.registration.view

import android.text.Editable
import android.text.TextWatcher
import com.welvozo.squishedpea.utils.TextFieldValidationService
import com.welvozo.squishedpea.utils.nullSafeString

class DobFieldWatcher(private var fragment: CreateLoyaltyCardFragment) : TextWatcher {

    /**
     * Runs after every edit, so dobStatus always reflects the latest text; a null Editable goes
     * through nullSafeString before validateDate sees it.
     */
    override fun afterTextChanged(s: Editable?) {
        fragment.viewModel.dobStatus.value =
            TextFieldValidationService.validateDate(s.nullSafeString())
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        //do nothing
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        //do nothing
    }
}

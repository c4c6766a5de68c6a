/*
 * Validates the zip code on each edit with TextFieldValidationService.isValidText and stores the
 * result in zipCodeStatusMutable, the same field ZipCodeLengthWatcher sets by length. It then
 * refreshes the save button.
 */
package com.welvozo.squishedpea.methodselector.view

import android.text.Editable
import android.text.TextWatcher
import com.welvozo.squishedpea.utils.TextFieldValidationService
import com.welvozo.squishedpea.utils.nullSafeString

class ZipCodeValidationWatcher(private val fragment: DeliveryAddressFragment) : TextWatcher {
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { }
    override fun onTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { }
    override fun afterTextChanged(text: Editable?) {
        // The status is written before updateSaveButtonState, so that call sees this edit's
        // result.
        fragment.viewModel.zipCodeStatusMutable.value = TextFieldValidationService.isValidText(text.nullSafeString())
        fragment.updateSaveButtonState()
    }
}

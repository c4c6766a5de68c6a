/*
 * Validates the city on each edit by storing TextFieldValidationService.isValidText of the text in
 * the view model's cityStatusMutable, then asks the fragment to refresh its save button.
 */
package com.welvozo.squishedpea.methodselector.view

import android.text.Editable
import android.text.TextWatcher
import com.welvozo.squishedpea.utils.TextFieldValidationService
import com.welvozo.squishedpea.utils.nullSafeString

class CityValidationWatcher(private val fragment: DeliveryAddressFragment) : TextWatcher {
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { }
    override fun onTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { }
    override fun afterTextChanged(text: Editable?) {
        // The status is written before updateSaveButtonState runs, so that call already sees this
        // edit's result.
        fragment.viewModel.cityStatusMutable.value = TextFieldValidationService.isValidText(text.nullSafeString())
        fragment.updateSaveButtonState()
    }
}

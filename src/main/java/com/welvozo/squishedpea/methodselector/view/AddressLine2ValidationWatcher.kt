package com.welvozo.squishedpea.methodselector.view

import android.text.Editable
import android.text.TextWatcher
import com.welvozo.squishedpea.utils.TextFieldValidationService
import com.welvozo.squishedpea.utils.nullSafeString

class AddressLine2ValidationWatcher(private val fragment: DeliveryAddressFragment) : TextWatcher {
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { }
    override fun onTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { }
    override fun afterTextChanged(text: Editable?) {
        // The status is set first, so updateSaveButtonState sees this edit's result.
        fragment.viewModel.addressLine2StatusMutable.value = TextFieldValidationService.isValidAddressLine2(text.nullSafeString())
        fragment.updateSaveButtonState()
    }
}

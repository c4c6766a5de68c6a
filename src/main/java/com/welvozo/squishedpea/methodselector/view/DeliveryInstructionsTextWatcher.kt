/*
 * Validates the delivery instructions field as the user types, stores the result in the view
 * model, and refreshes the save button after every edit.
 */
package com.welvozo.squishedpea.methodselector.view

import android.text.Editable
import android.text.TextWatcher
import com.welvozo.squishedpea.databinding.FragmentDeliveryAddressBinding
import com.welvozo.squishedpea.utils.TextFieldValidationService
import com.welvozo.squishedpea.utils.nullSafeString

/** TextWatcher for the delivery instructions input field */
class DeliveryInstructionsTextWatcher(val binding: FragmentDeliveryAddressBinding, val fragment: DeliveryAddressFragment) :
    TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        // An empty field is not validated; its error is cleared instead, so blank instructions
        // carry no error.
        if (editable.isNullOrEmpty()) {
            fragment.clearFieldError(binding.layoutDeliveryInstructions)
        } else {
            fragment.viewModel.deliveryInstructionsStatusMutable.value =
                TextFieldValidationService.validate(editable.nullSafeString())
        }
        fragment.updateSaveButtonState()
    }

    /**
     * Only the final text matters here, so the other two callbacks do nothing.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, count: Int, before: Int) {}
}

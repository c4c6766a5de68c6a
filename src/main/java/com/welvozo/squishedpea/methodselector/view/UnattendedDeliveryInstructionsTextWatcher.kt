/*
 * Validates the unattended delivery instructions field after each edit, stores the result in its
 * own view-model status, and then refreshes the save button. This is the same flow the delivery
 * instructions watcher uses for its field.
 */
package com.welvozo.squishedpea.methodselector.view

import android.text.Editable
import android.text.TextWatcher
import com.welvozo.squishedpea.databinding.FragmentDeliveryAddressBinding
import com.welvozo.squishedpea.utils.TextFieldValidationService
import com.welvozo.squishedpea.utils.nullSafeString

/** TextWatcher for the unattended delivery instructions input field */
class UnattendedDeliveryInstructionsTextWatcher(
    val binding: FragmentDeliveryAddressBinding,
    val fragment: DeliveryAddressFragment
) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        // Empty input skips validation and clears the field's error, and the save button is still
        // refreshed below.
        if (editable.isNullOrEmpty()) {
            fragment.clearFieldError(binding.layoutUnattendedDeliveryInstructions)
        } else {
            fragment.viewModel.unattendedDeliveryInstructionsStatusMutable.value =
                TextFieldValidationService.validate(editable.nullSafeString())
        }
        fragment.updateSaveButtonState()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, count: Int, before: Int) {}
}

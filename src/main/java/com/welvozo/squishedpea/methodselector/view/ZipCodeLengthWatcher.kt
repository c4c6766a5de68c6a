/*
 * Checks the zip code by length on each edit and clears errors when the field is emptied. It
 * writes the same zipCodeStatusMutable that ZipCodeValidationWatcher writes.
 */
package com.welvozo.squishedpea.methodselector.view

import android.text.Editable
import android.text.TextWatcher
import com.welvozo.squishedpea.databinding.FragmentDeliveryAddressBinding
import com.welvozo.squishedpea.utils.nullSafeString

class ZipCodeLengthWatcher(
    private val binding: FragmentDeliveryAddressBinding,
    private val fragment: DeliveryAddressFragment) : TextWatcher {
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { }
    override fun onTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { }
    override fun afterTextChanged(text: Editable?) {
        when {
            // An empty zip writes no status, so zipCodeStatusMutable keeps its previous value and
            // only the error labels are reset.
            text.isNullOrEmpty() -> {
                fragment.clearFieldError(binding.layoutZipCode)
                fragment.apply {
                    // City and state errors are cleared only when those fields still hold text, so
                    // empty fields keep their errors.
                    if (!binding.city.text.isNullOrEmpty()) {
                        clearFieldError(binding.layoutCity)
                    }
                    if (!binding.state.text.isNullOrEmpty()) {
                        clearFieldError(binding.layoutState)
                    }
                }
            }
            else -> {
                // Only exactly five characters gives true: "12345" is valid, while "1234" or
                // "123456" give false.
                fragment.viewModel.zipCodeStatusMutable.value = text.nullSafeString().length == 5
            }
        }
        fragment.updateSaveButtonState()
    }
}

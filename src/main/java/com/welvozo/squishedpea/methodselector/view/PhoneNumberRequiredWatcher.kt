/*
 * Makes the phone number required: each edit shows the phone_number_required error on
 * layoutPhoneNumber when the field is null or empty, clears it otherwise, and then refreshes the
 * save button.
 */
package com.welvozo.squishedpea.methodselector.view

import android.text.Editable
import android.text.TextWatcher
import com.welvozo.squishedpea.databinding.FragmentDeliveryAddressBinding
import com.welvozo.squishedpea.R

class PhoneNumberRequiredWatcher(
    private val binding: FragmentDeliveryAddressBinding,
    private val fragment: DeliveryAddressFragment) : TextWatcher {
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { }
    override fun onTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { }
    override fun afterTextChanged(text: Editable?) {
        when {
            // Only emptiness is checked here, not the number's format.
            text.isNullOrEmpty() -> {
                fragment.showFieldError(binding.layoutPhoneNumber, fragment.getString(R.string.phone_number_required))
            }
            else -> {
                fragment.clearFieldError(binding.layoutPhoneNumber)
            }
        }
        // Called in both branches, after the error state has been set.
        fragment.updateSaveButtonState()
    }
}

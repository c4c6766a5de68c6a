/*
 * Classifies the typed last name as TooShort, Valid or Invalid in the view model's lastNameStatus,
 * then refreshes the save button.
 */
package com.welvozo.squishedpea.methodselector.view

import android.text.Editable
import android.text.TextWatcher
import com.welvozo.squishedpea.methodselector.viewmodel.DeliveryAddressViewModel
import com.welvozo.squishedpea.utils.TextFieldValidationService
import com.welvozo.squishedpea.utils.nullSafeString

class LastNameValidationWatcher(private val fragment: DeliveryAddressFragment) : TextWatcher {
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { }
    override fun onTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { }
    override fun afterTextChanged(text: Editable?) {
        val lastName = text.nullSafeString()
        val isNotEmpty = text.nullSafeString().isNotEmpty()
        val isTooShort = text.nullSafeString().length < 2
        fragment.viewModel.lastNameStatus.value = when {
            // The two flags are equal only when both are true, that is, for exactly one character.
            // "A" gives TooShort, while "" (false vs true) and "Al" (true vs false) fall through
            // to the next check.
            isNotEmpty == isTooShort -> DeliveryAddressViewModel.LastNameStatus.TooShort
            // For a name of two or more characters this gives Valid when isValidText accepts it,
            // and Invalid otherwise.
            isNotEmpty == TextFieldValidationService.isValidText(lastName) -> DeliveryAddressViewModel.LastNameStatus.Valid
            else -> DeliveryAddressViewModel.LastNameStatus.Invalid
        }
        fragment.updateSaveButtonState()
    }
}

/*
 * Validates the delivery instructions after each edit and publishes a DeliveryInstructionsStatus
 * into the view model's savedItems. It then refreshes the place-order button and stores the text
 * as serviceNote. The rule used depends on the current userProfileLiveData value. If it is a
 * ServiceMethod with isUnattendedSlot true, empty text is Empty and other text is checked with
 * isValidDeliveryInstructions. Otherwise the text only has to match alphanumericPattern.
 */
package com.welvozo.squishedpea.checkout.view

import android.text.Editable
import android.text.TextWatcher
import com.welvozo.squishedpea.cart.CartDataHelper
import com.welvozo.squishedpea.checkout.viewmodel.CheckoutViewModel
import com.welvozo.squishedpea.utils.TextFieldValidationService
import com.welvozo.squishedpea.utils.extension.toTrimmedString
import com.welvozo.squishedpea.utils.nullSafeString

class DeliveryInstructionsTextWatcher(
    private val fragment: CheckoutSummaryFragment
) : TextWatcher {

    /**
     * Only afterTextChanged does work; the other two callbacks are required by TextWatcher and are
     * left empty.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {

        // A profile value that is not a ServiceMethod, or no value at all, gives null here. That
        // null counts as not home delivery and is also what updatePlaceOrderButtonState receives.
        val unattendedDelivery =
            (fragment.checkoutViewModel.userProfileLiveData.value as? CartDataHelper.CartData.ServiceMethod)?.isUnattendedSlot
        val isHomeDelivery = unattendedDelivery == true

        when {
            isHomeDelivery -> {
                val text = editable.toTrimmedString()
                fragment.checkoutViewModel.savedItems.value = when {
                    text.isEmpty() -> {
                        CheckoutViewModel.DeliveryInstructionsStatus.Empty
                    }

                    TextFieldValidationService.isValidDeliveryInstructions(text) -> {
                        CheckoutViewModel.DeliveryInstructionsStatus.Valid
                    }

                    else -> {
                        CheckoutViewModel.DeliveryInstructionsStatus.Invalid
                    }
                }
            }

            else -> {
                val text = editable.toTrimmedString()
                fragment.checkoutViewModel.savedItems.value = when {
                    // This branch has no Empty status, so an empty trimmed string becomes Valid or
                    // Invalid depending only on whether alphanumericPattern matches an empty
                    // string.
                    TextFieldValidationService.alphanumericPattern.matcher(text).matches() -> {
                        CheckoutViewModel.DeliveryInstructionsStatus.Valid
                    }

                    else -> {
                        CheckoutViewModel.DeliveryInstructionsStatus.Invalid
                    }
                }
            }
        }

        fragment.updatePlaceOrderButtonState(unattendedDelivery)
        // serviceNote is set whatever status was chosen, from editable.nullSafeString() rather
        // than the trimmed text used for validation.
        fragment.checkoutViewModel.serviceNote = editable.nullSafeString()
    }
}

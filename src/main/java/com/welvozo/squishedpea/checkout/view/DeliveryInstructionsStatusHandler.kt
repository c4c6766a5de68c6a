/*
 * Turns a delivery-instructions status into UI feedback on the given TextInputLayout, showing
 * different error strings for Empty and Invalid. On Valid it clears the error and copies the
 * field's text into the view model's serviceNote. A null status matches no branch and leaves the
 * layout unchanged.
 */
package com.welvozo.squishedpea.checkout.view

import com.google.android.material.textfield.TextInputLayout
import com.welvozo.squishedpea.checkout.viewmodel.CheckoutViewModel
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.R

class DeliveryInstructionsStatusHandler(
    private val fragment: CheckoutSummaryFragment,
    private val layout: TextInputLayout,
) : (CheckoutViewModel.DeliveryInstructionsStatus?) -> Unit {

    override fun invoke(status: CheckoutViewModel.DeliveryInstructionsStatus?) {
        when {
            status == CheckoutViewModel.DeliveryInstructionsStatus.Empty -> {
                val errorMessage =
                    fragment.getString(R.string.unattended_delivery_error_when_empty)
                layout.error = errorMessage
            }

            status == CheckoutViewModel.DeliveryInstructionsStatus.Valid -> {
                // Checking first skips a needless error reset on every valid update when no error
                // is shown.
                if (layout.error != null) {
                    layout.error = null
                }
                // editText may be null, so nullSafeString receives a null Editable in that case.
                fragment.checkoutViewModel.serviceNote = layout.editText?.text.nullSafeString()
            }

            status == CheckoutViewModel.DeliveryInstructionsStatus.Invalid -> {
                val errorMessage =
                    fragment.getString(R.string.enter_alphanumeric_characters_only)
                layout.error = errorMessage
            }
        }
    }
}

/*
 * Validates the bank-account form as focus moves: action 0 handles the routing-number field and
 * any other value the re-enter field. Routing errors are posted to the view model's
 * routingNumberError when focus is lost, and the layout's error is cleared when focus returns.
 * validateAccountNumber runs each time the re-enter field gains focus.
 */
package com.welvozo.squishedpea.payment.view

import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.welvozo.squishedpea.payment.viewmodel.PaymentMethodViewModel
import com.welvozo.squishedpea.utils.nullSafeString

class PaymentFieldFocusListener(private val fragment: PaymentAddNewBankAccountFragment, private val action: Int) : View.OnFocusChangeListener {
  override fun onFocusChange(view: View, hasFocus: Boolean) {
    when (action) {
      0 -> {
        if (!hasFocus) {
          // If the view is not a TextInputEditText, the safe cast gives null, and that null is
          // passed to nullSafeString as is.
          val text = (view as? TextInputEditText)?.text
          val routingNumber = text.nullSafeString()
          fragment.viewModel.apply {
            if (routingNumber.isEmpty()) { // Empty error
              // postValue delivers the error later on the main thread, and posts made before
              // delivery collapse to the last one.
              routingNumberError.postValue(PaymentMethodViewModel.RoutingNumberError.EmptyRoutingNumber)
            } else if (!PaymentMethodViewModel.isValidRoutingNumber(routingNumber)) {
              routingNumberError.postValue(PaymentMethodViewModel.RoutingNumberError.RoutingNumberLengthNotValid)
            }
          }
        } else {
          // This clears the error directly on the layout, not through the view model.
          fragment.binding.layoutRoutingNumber.error = null
        }
      }

      else -> {
        if (hasFocus) {
          val binding = fragment.binding
          val confirmAccountNumber = binding.etAccountNumber.text.nullSafeString()
          val accountNumberText = binding.etReenterAccountNumber.text.nullSafeString()

          // This runs on gaining focus, so it checks the values present before anything is typed
          // into the re-enter field.
          fragment.viewModel.validateAccountNumber(confirmAccountNumber, accountNumberText)
        }
      }
    }
  }
}

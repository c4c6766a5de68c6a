/*
 * Handles three clicks on the add-bank-account screen, picked by action. Action 0 opens the
 * terms-and-conditions string resource in a Custom Tab. Action 1 navigates up and then logs a
 * back-button analytics event. Any other value reads the account number, routing number and bank
 * name fields and passes them to the view model's addBankAccount. No validation happens here, and
 * the values go through as entered.
 */
package com.welvozo.squishedpea.payment.view

import android.net.Uri
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import com.welvozo.squishedpea.payment.utils.PaymentAnalyticsHelper
import com.welvozo.squishedpea.utils.extension.navigateUp
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.R

class PaymentBankAccountClickListener(private val fragment: PaymentAddNewBankAccountFragment, private val action: Int) : View.OnClickListener {
  override fun onClick(v: View?) {
    when (action) {
      0 -> {
        val builder = CustomTabsIntent.Builder()
        val customTabsIntent: CustomTabsIntent = builder.build()
        builder.setShowTitle(true)

        // The resource text itself is parsed as the URI to open.
        customTabsIntent.launchUrl(fragment.requireContext(), Uri.parse(fragment.getString(R.string.terms_and_conditions)))
      }

      1 -> {
        fragment.navigateUp()

        PaymentAnalyticsHelper.trackClickEvent(fragment.getString(R.string.back_button), fragment.getString(R.string.payment_methods), fragment.getString(R.string.new_checking_account))
      }

      else -> {
        val binding = fragment.binding
        // Despite its name, this value is read from etAccountNumber and passed as the account
        // number.
        val confirmAccountNumber = binding.etAccountNumber.text.nullSafeString()
        val routingNumber = binding.etRoutingNumber.text.nullSafeString()
        val accountName = binding.etBankName.text.nullSafeString()
        // The re-entered account number field is not read here. Both account fields are passed
        // together only to validateAccountNumber, in PaymentFieldFocusListener.
        fragment.viewModel.addBankAccount(accountNumber = confirmAccountNumber, routingNumber = routingNumber, accountName = accountName)
      }
    }
  }
}

/*
 * Handles a zip-code check result. true calls fragment.clearError on binding.layoutZipCode, and
 * false passes the zip_code_limit string to PaymentAddNewCardFragment.applyErrorMessage for that
 * same layout.
 */
package com.welvozo.squishedpea.payment.view

import com.welvozo.squishedpea.databinding.FragmentPaymentAddNewCardBinding
import com.welvozo.squishedpea.R

class ZipCodeValidListener(val binding: FragmentPaymentAddNewCardBinding, val fragment: PaymentAddNewCardFragment) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (it) fragment.clearError(binding.layoutZipCode)
        else PaymentAddNewCardFragment.applyErrorMessage(fragment,binding.layoutZipCode, fragment.getString(R.string.zip_code_limit))

    }

}

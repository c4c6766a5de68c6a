/*
 * Turns a LastNameStatus into a change on the last-name layout. Valid goes to fragment.clearError,
 * while TooShort and Invalid each pass their own rule string to
 * PaymentAddNewCardFragment.applyErrorMessage. Each case compares against a .instance value, and a
 * status matching none of them changes nothing.
 */
package com.welvozo.squishedpea.payment.view

import com.welvozo.squishedpea.databinding.FragmentPaymentAddNewCardBinding
import com.welvozo.squishedpea.payment.data.dataclass.LastNameStatus
import com.welvozo.squishedpea.R

class LastNameStatusListener(val binding: FragmentPaymentAddNewCardBinding, val fragment: PaymentAddNewCardFragment) : (LastNameStatus) -> Unit {
    override fun invoke(it: LastNameStatus) {
        when {
            it == LastNameStatus.Valid.instance -> fragment.clearError(binding.layoutLastName)
            it == LastNameStatus.TooShort.instance -> PaymentAddNewCardFragment.applyErrorMessage(fragment, binding.layoutLastName, fragment.getString(R.string.registration_form_last_name_rule_two))
            it == LastNameStatus.Invalid.instance -> PaymentAddNewCardFragment.applyErrorMessage(fragment, binding.layoutLastName, fragment.getString(R.string.registration_form_last_name_rule_one))
        }
    }
}

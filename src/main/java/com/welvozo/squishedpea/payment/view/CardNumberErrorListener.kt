/*
 * Maps a card-number validation error to a message on the card number field. Each of the three
 * known CardNumberError instances picks its own string resource and passes it, with the fragment
 * and binding.layoutCardNumber, to PaymentAddNewCardFragment.applyError.
 */
package com.welvozo.squishedpea.payment.view

import com.welvozo.squishedpea.databinding.FragmentPaymentAddNewCardBinding
import com.welvozo.squishedpea.payment.data.dataclass.CardNumberError
import com.welvozo.squishedpea.R

class CardNumberErrorListener(val binding: FragmentPaymentAddNewCardBinding, val fragment: PaymentAddNewCardFragment) : Function1<CardNumberError, Unit> {
    override fun invoke(it: CardNumberError) {
        // Matching is by equality with each .instance value. There is no else branch, so any other
        // value falls through and nothing is applied or cleared here.
        when {
            it == CardNumberError.EmptyCardNumber.instance -> PaymentAddNewCardFragment.applyError(fragment,binding.layoutCardNumber, fragment.getString(R.string.error_card_number_required))
            it == CardNumberError.MinCardNumberLengthRequired.instance -> PaymentAddNewCardFragment.applyError(fragment, binding.layoutCardNumber, fragment.getString(R.string.error_card_number_length_not_met))
            it == CardNumberError.CardNumberInvalid.instance -> PaymentAddNewCardFragment.applyError(fragment, binding.layoutCardNumber, fragment.getString(R.string.error_valid_card_number))
        }
    }
}

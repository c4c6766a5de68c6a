/*
 * Shows a CVV error on layoutCvv according to the CardCvvError it receives, with separate messages
 * for an invalid CVV and an empty one.
 */
package com.welvozo.squishedpea.payment.view

import com.welvozo.squishedpea.databinding.FragmentPaymentAddNewCardBinding
import com.welvozo.squishedpea.payment.data.dataclass.CardCvvError
import com.welvozo.squishedpea.R

class CvvErrorListener(
    private val binding: FragmentPaymentAddNewCardBinding,
    private val fragment: PaymentAddNewCardFragment
) : (CardCvvError) -> Unit {
    override fun invoke(error: CardCvvError) {
        // Only CvvInvalid and DetailsRequired are handled, so any other value changes nothing on
        // the layout here.
        if (error == CardCvvError.CvvInvalid) {
            fragment.applyError(binding.layoutCvv, fragment.getString(R.string.error_valid_cvv))
        } else if (error == CardCvvError.DetailsRequired) {
            fragment.applyError(binding.layoutCvv, fragment.getString(R.string.error_cvv_empty))
        }
    }

}

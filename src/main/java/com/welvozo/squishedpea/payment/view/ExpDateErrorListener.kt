/*
 * Shows expiry date errors on the month and year layouts together. Each handled CardExpDateError
 * picks one message: expired, invalid date, or details required. The fragment then applies that
 * same text to both layoutExpMm and layoutExpYy.
 */
package com.welvozo.squishedpea.payment.view

import com.welvozo.squishedpea.databinding.FragmentPaymentAddNewCardBinding
import com.welvozo.squishedpea.payment.data.dataclass.CardExpDateError
import com.welvozo.squishedpea.R

class ExpDateErrorListener(
    private val binding: FragmentPaymentAddNewCardBinding,
    private val fragment: PaymentAddNewCardFragment
) : (CardExpDateError) -> Unit {
    override fun invoke(error: CardExpDateError) {
        // Any value other than Expired, DateInvalid and DetailsRequired falls through every
        // branch, so neither layout is touched.
        if ((error == CardExpDateError.Expired)) {
            fragment.apply {
                // Applying the message to both layouts keeps month and year in the same error
                // state, so for Expired both get error_card_expired.
                applyError(
                    binding.layoutExpMm,
                    getString(R.string.error_card_expired)
                )
                applyError(
                    binding.layoutExpYy,
                    getString(R.string.error_card_expired)
                )
            }
        } else if ((error == CardExpDateError.DateInvalid)) {
            fragment.apply {
                applyError(
                    binding.layoutExpMm,
                    getString(R.string.error_enter_valid_exp_date)
                )
                applyError(
                    binding.layoutExpYy,
                    getString(R.string.error_enter_valid_exp_date)
                )
            }
        } else if ((error == CardExpDateError.DetailsRequired)) {
            fragment.apply {
                applyError(
                    binding.layoutExpMm,
                    getString(R.string.error_enter_details)
                )
                applyError(
                    binding.layoutExpYy,
                    getString(R.string.error_enter_details)
                )
            }
        }
    }

}

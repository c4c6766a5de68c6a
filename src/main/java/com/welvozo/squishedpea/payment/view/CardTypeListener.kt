/*
 * Highlights the card brand icon that matches the entered text. Each call first sets all four
 * brand images to their disabled drawables, then asks the view model for the CardType and enables
 * at most one icon. It ends by refreshing the fragment's submit state.
 */
package com.welvozo.squishedpea.payment.view

import com.welvozo.squishedpea.payment.data.dataclass.CardType
import com.welvozo.squishedpea.R
import timber.log.Timber

class CardTypeListener(
    private val fragment: PaymentAddNewCardFragment
) : (String) -> Unit {
    override fun invoke(text: String) {
        fragment.apply {
            val binding = binding

            // Resetting every icon first turns off the brand enabled by an earlier call, so a type
            // that changes from VISA to MASTER leaves only Mastercard enabled.
            binding.imageVisa.setImageResource(R.drawable.ic_visa_disabled)
            binding.imageMastercard.setImageResource(R.drawable.ic_mastercard_disabled)
            binding.imageAmex.setImageResource(R.drawable.ic_amex_disabled)
            binding.imageDiscover.setImageResource(R.drawable.ic_discover_disabled)
            val cardType = getViewModel().getCardType(text)
            if (cardType == CardType.VISA) {
                binding.imageVisa.setImageResource(R.drawable.ic_visa_enabled)
            } else if (cardType == CardType.MASTER) {
                binding.imageMastercard.setImageResource(R.drawable.ic_mastercard_enabled)
            } else if (cardType == CardType.AMEX) {
                binding.imageAmex.setImageResource(R.drawable.ic_amex_enabled)
            } else if (cardType == CardType.DISCOVER) {
                binding.imageDiscover.setImageResource(R.drawable.ic_discover_enabled)
            } else if (cardType == CardType.UNKNOWN) {
                // UNKNOWN only logs, and all four icons stay disabled.
                Timber.e("Invalid card")
            }
            updateSubmitState()
        }
    }
}

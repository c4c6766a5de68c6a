/*
 * Shows the gift card balance applied at checkout, taking a non-null balance and deciding the
 * row's visibility from its sign.
 */
package com.welvozo.squishedpea.checkout.view

import androidx.core.view.isVisible
import com.welvozo.squishedpea.databinding.FragmentCheckoutSummaryBinding
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.R

// Observer for the applied gift card balance, set up in setupPromoAndGiftObserver()
class GiftCardBalanceObserver(
    private val fragment: CheckoutSummaryFragment,
    private val binding: FragmentCheckoutSummaryBinding
) : (Double) -> Unit {
    override fun invoke(balance: Double) {
        binding.includeCheckoutMethodGiftCard.apply {
            giftName.text =
                fragment.getString(
                    R.string.gift_balance_applied,
                    balance.nullSafeString()
                )
            // Text is written before visibility, so a zero balance still sets the label but the
            // row hides; 0.0 hides it, 0.01 shows it.
            giftName.isVisible = (balance > 0.0)
        }
    }
}

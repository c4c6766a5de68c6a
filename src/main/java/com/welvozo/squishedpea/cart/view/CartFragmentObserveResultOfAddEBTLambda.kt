/*
 * After an EBT card is added successfully, opens the apply-SNAP-benefit deep link carrying the
 * order's EBT subtotal as a two-decimal amount. This happens only when that subtotal is positive.
 * Any other result string, a missing order summary or a zero subtotal does nothing.
 */
package com.welvozo.squishedpea.cart.view

import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.extension.formatToTwoDecimals
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink
import com.welvozo.squishedpea.utils.nullSafeString

internal class CartFragmentObserveResultOfAddEBTLambda(
    private val fragment: CartFragment
) : Function1<String, Unit> {
    override fun invoke(intentValue: String) {
        if (intentValue == "ADD_EBT_CARD_SUCCESS") {
            val ebtSubtotalPrice = fragment.viewModel.order.orderSummary?.ebtSubtotalPrice
            // A missing summary or subtotal counts as 0.0, which fails the positive check below.
            val ebtSubtotalPriceWithDefaultZero2 = if (ebtSubtotalPrice != null) ebtSubtotalPrice else 0.0
            if (ebtSubtotalPriceWithDefaultZero2 > 0.0) {
                var formatToTwoDecimals: String? = null
                val value = fragment.viewModel.order.orderSummary
                val ebtSubtotalPrice2 = value?.ebtSubtotalPrice
                if (ebtSubtotalPrice2 != null) {
                    formatToTwoDecimals = ebtSubtotalPrice2.formatToTwoDecimals()
                }
                val url = DeeplinkConstant.getApplySnapBenefitUriWithDefaults(
                    false,
                    true,
                    amount = formatToTwoDecimals.nullSafeString()
                )
                fragment.navigateToDeepLink(url)
            }
        }
    }
}

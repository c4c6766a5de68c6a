/*
 * Fragment-result listener that acts only on the request key ADD_EBT_CARD_SUCCESS and ignores all
 * others. It builds an apply-SNAP-benefit deep link from orderStatusViewModel.isSnapApplied and
 * two view-model values formatted to two decimals, then navigates to it from the fragment.
 */
package com.welvozo.squishedpea.checkout.view

import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.extension.formatToTwoDecimals
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink
import com.welvozo.squishedpea.utils.nullSafeString

class EbtCardSuccessListener(
    private val fragment: CheckoutSummaryFragment,
) : (String) -> Unit {

    override fun invoke(requestKey: String) {
        if (requestKey == "ADD_EBT_CARD_SUCCESS") {

            fragment.orderStatusViewModel.run {
                val orderId = isSnapApplied
                // If either LiveData holds no value, its formatted string is null. The second is
                // passed through nullSafeString before the link is built, but the first is passed
                // on as null.
                val promoCode = fragment.checkoutViewModel.promoCodeStateLiveData
                    .value?.formatToTwoDecimals()
                val total = fragment.checkoutViewModel.placeOrderResultLiveData
                    .value?.formatToTwoDecimals()

                val link = DeeplinkConstant.getApplySnapBenefitUri(
                    isSnapApplied = orderId,
                    appliedSnapAmount = promoCode,
                    eligibleSnapAmount = total.nullSafeString()
                )

                fragment.navigateToDeepLink(link)
            }
        }
    }
}

/*
 * Applies a driver tip to the checkout screen. When an amount is given it notifies the view model,
 * then fills in a default summary note, updates the tip label, sends an ecommerce analytics event
 * and writes the whole-number tip into the tip field. A null amount falls back to remote-config
 * defaultDriverTip for display and tracking but skips addDriverTip.
 */
package com.welvozo.squishedpea.checkout.view

import com.welvozo.squishedpea.analytics.AnalyticsHelper
import com.welvozo.squishedpea.checkout.Ecommerce
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.R

class DriverTipUpdater(
    private val fragment: CheckoutSummaryFragment
) : (Double?) -> Unit {

    override fun invoke(amount: Double?) {
        // addDriverTip takes no argument, so the amount itself is not passed to the view model
        // here.
        amount?.let {
            fragment.checkoutViewModel.addDriverTip()
        }
        val driverTip = amount
            ?: fragment.remoteConfig.defaultDriverTip
        fragment.binding.driverTipLayout.apply {
            // Change driver tip summary text
            if (fragment.checkoutViewModel.pickupNote.isEmpty()) {
                // Only an empty note is replaced, so a note already set, such as the manual-entry
                // text from CustomDriverTipListener, is kept.
                fragment.checkoutViewModel.run {
                    pickupNote =
                        fragment.getString(R.string.custom_amount_selected)
                }
            }
            // toInt truncates toward zero, so a tip of 4.75 is shown as 4.
            tvTipAmount.text = fragment.getString(
                R.string.checkout_tip_amount_to_driver,
                driverTip.toInt().nullSafeString()
            )

            val note = fragment.checkoutViewModel.pickupNote
            val order = fragment.getString(R.string.order)
            val action = fragment.getString(R.string.driver_tip_action_selection)
            val type = fragment.getString(R.string.delivery).lowercase()
            // Falls back to an empty string when no promo code error value is posted.
            val result = fragment.checkoutViewModel.promoCodeErrorLiveData.value ?: ""
            val siteLocation = fragment.getString(R.string.site_location_delivery_checkout)

            // storeNumber takes the promo code error value and result takes the pickup note, while
            // basketId and transactionId are left empty.
            val ecommerce = Ecommerce(
                contentType = order,
                basketId = "",
                transactionId = "",
                action = action,
                type = type,
                siteLocation = siteLocation,
                storeNumber = result,
                result = note,
                ecommerceNumDeliveryTip = driverTip
            )

            // Map keys mirror the Ecommerce fields one for one; num_delivery_tip carries the full
            // Double tip, not the truncated display value.
            AnalyticsHelper.trackEvent(
                mapOf(
                    "content_type" to ecommerce.contentType,
                    "basket_id" to ecommerce.basketId,
                    "transaction_id" to ecommerce.transactionId,
                    "action" to ecommerce.action,
                    "type" to ecommerce.type,
                    "site_location" to ecommerce.siteLocation,
                    "store_number" to ecommerce.storeNumber,
                    "result" to ecommerce.result,
                    "num_delivery_tip" to ecommerce.ecommerceNumDeliveryTip
                ),
                emptyList(),
                "ecommerce"
            )

            // Replace the text without leaving the field focused during the change
            val tipText = driverTip.toInt().toString()
            // Focus state is captured before clearing so it is restored only when the field had
            // it; an unfocused field stays unfocused after setText.
            val hasFocus = etTipQty.hasFocus()
            if (hasFocus) {
                etTipQty.clearFocus()
            }
            etTipQty.setText(tipText)
            if (hasFocus) {
                etTipQty.requestFocus()
            }
        }
    }
}

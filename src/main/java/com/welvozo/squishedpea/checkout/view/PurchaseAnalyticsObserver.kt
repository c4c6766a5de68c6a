/*
 * Sends a purchase analytics event once the order confirmation yields an order id. It stores the
 * id on the fragment and gathers order-level values from the checkout and cart view models into a
 * BeginPlaceOrder. Each cart item becomes a Bundle of item fields, and a payload map plus the item
 * bundles go to AnalyticsHelper.trackEvent under the name purchase. The place order state and the
 * cart items are fixed when the observer is built, while the view model values are read when an id
 * arrives.
 */
package com.welvozo.squishedpea.checkout.view

import android.os.Bundle
import com.welvozo.squishedpea.analytics.AnalyticsHelper
import com.welvozo.squishedpea.checkout.BeginPlaceOrder
import com.welvozo.squishedpea.checkout.viewmodel.CheckoutViewModel
import com.welvozo.squishedpea.fragment.CartDetails
import com.welvozo.squishedpea.utils.DateTimeFormatter
import com.welvozo.squishedpea.utils.nullSafeString
import java.util.Locale

/**
 * PlaceOrderStateObserver creates this only from its Placed branch, passing that Placed state and
 * the cart item list.
 */
internal class PurchaseAnalyticsObserver(

    private val fragment: CheckoutSummaryFragment,

    private val placeOrderState: CheckoutViewModel.PlaceOrderState,

    private val cartItems: List<CartDetails.CartItem?>
) : (String?) -> Unit
{
    override fun invoke(orderId: String?)
    {
        fragment.also {

            // A null id is stored on the fragment as an empty string, and that empty string is
            // also used as the transaction id.
            it.orderId = orderId ?: ""

            val subtotal1 = it.checkoutViewModel.subtotal.value ?: 0.0

            val storeNumber1 = it.cartViewModel.storeNumberLiveData.value ?: ""

            val couponCode = it.checkoutViewModel.navigationEventLiveData.value?.redeemCode ?: ""

            val shipping = it.cartViewModel.shipping.toDouble()

            val tax = it.cartViewModel.tax.toDouble()

            val numDeliveryTip = it.cartViewModel.deliveryTip.toDouble()

            val transactionId = orderId ?: ""

            val basketId = it.cartViewModel.basketId ?: ""

            val type = it.checkoutViewModel.userProfileLiveData.value?.serviceTypeDisplay.nullSafeString().lowercase(Locale.ROOT)

            val orderDeliveryTimestamp = DateTimeFormatter.calendar.run {

                // The delivery timestamp comes from the start of the selected time slot, and an
                // empty string is passed when no slot is selected.
                DateTimeFormatter.parseDateTimeMillis(
                    dateTime = (placeOrderState as CheckoutViewModel.PlaceOrderState.Placed)
                        .selectedTimeSlot?.timeStart ?: ""
                )
            }

            val paymentType = it.checkoutViewModel.selectedPaymentMethod.let { paymentMethodDetails ->

                paymentMethodDetails?.paymentMethod.nullSafeString().lowercase(Locale.ROOT)
            }


            // These values are gathered here and then read back into the event payload below,
            // which also takes substitutions from this object.
            val orderPayload = BeginPlaceOrder(
                value = subtotal1,
                storeNumber = storeNumber1,
                coupon = couponCode,
                shipping = shipping,
                tax = tax,
                numDeliveryTip = numDeliveryTip,
                transactionId = transactionId,
                basketId = basketId,
                type = type,
                orderDeliveryTimestamp = orderDeliveryTimestamp,
                paymentType = paymentType
            )


            val siteLocation = it.cartViewModel.storeInfo.siteLocation

            val locationId = it.cartViewModel.storeNumberLiveData.value ?: ""

            // mapIndexedNotNull drops null items and items without a cartItem fragment but keeps
            // the original positions. For [A, null, B], the bundles carry index 0 and 2.
            val purchaseItemBundles = cartItems.mapIndexedNotNull { index, cartItem ->

                if (cartItem != null) {

                    val productFragment = cartItem.fragments?.cartItem

                    if (productFragment != null) {

                        val qty = productFragment.qty ?: 0

                        Bundle().apply {

                            putString("item_id", productFragment.prodId)

                            putString("item_name", productFragment.name)

                            if (productFragment.hasCoupon) {

                                // Only the first display coupon is reported, and only when
                                // hasCoupon is true.
                                productFragment.availableDisplayCoupons?.firstOrNull()?.let { firstCoupon ->

                                    putString("coupon", firstCoupon.couponId)
                                }
                            }

                            putString("currency", "USD")

                            // A discount is added only when the two prices differ. With a regular
                            // price of 4.99 and a price of 3.99 it is about 1.00, while the price
                            // field below always reports the regular price.
                            if (productFragment.price != productFragment.regularPrice) {

                                putDouble(
                                    "discount",
                                    productFragment.regularPrice - productFragment.price
                                )
                            }

                            putInt("index", index)

                            putString("item_brand", productFragment.brand)

                            putString("item_category", productFragment.rootCatName)

                            // Only the first matching flag is reported
                            val category5 = StringBuilder().apply {

                                val flags = productFragment.flags

                                when {

                                    // The order sets the priority: an item that is both a new
                                    // arrival and on sale reports new arrival, and with no flag
                                    // set the builder stays empty.
                                    flags?.newArrival == true -> {

                                        append("new arrival")
                                    }

                                    flags?.sale == true -> {

                                        append("on sale")
                                    }

                                    flags?.outOfStock == true -> {

                                        append("out of stock")
                                    }

                                    flags?.longTermOutOfStock == true -> {

                                        append("long term out of stock")
                                    }
                                }
                            }

                            putString("item_category5", category5.nullSafeString())

                            putString("item_list_id", siteLocation)

                            putString("item_list_name", siteLocation)

                            val variant = StringBuilder().apply {

                                when {
                                    // EBT eligibility wins over marketplace, so an item that is
                                    // both reports ebt.
                                    productFragment.ebtEligible == true -> {
                                        append("ebt")
                                    }
                                    productFragment.isMarketplaceProduct == true -> {
                                        append("marketplace")
                                    }
                                }
                            }

                            putString(
                                "item_variant",
                                variant.nullSafeString()
                            )

                            // location_id is left out entirely when no store number is known.
                            if (locationId.isNotEmpty())
                                putString("location_id", locationId)

                            putDouble("price", productFragment.regularPrice)

                            // A missing quantity became 0 above, and a zero quantity is omitted
                            // from the bundle.
                            if (qty != 0)

                                putInt("quantity", qty)
                        }
                    }

                    else {
                        null
                    }
                }

                else {

                    null
                }
            }.toTypedArray()

            // The same bundles go into the map under items and to trackEvent as a list. Currency
            // is fixed to USD in both the item fields and the order fields.
            val payload = mutableMapOf<String, Any>(
                "response" to "native true",
                "value" to orderPayload.value,
                "currency" to "USD",
                "store_number" to orderPayload.storeNumber,
                "coupon" to orderPayload.coupon,
                "shipping" to orderPayload.shipping,
                "tax" to orderPayload.tax,
                "num_delivery_tip" to orderPayload.numDeliveryTip,
                "transaction_id" to orderPayload.transactionId,
                "basket_id" to orderPayload.basketId,
                "substitutions" to orderPayload.substitutions,
                "type" to orderPayload.type,
                "order_delivery_timestamp" to orderPayload.orderDeliveryTimestamp,
                "payment_type" to orderPayload.paymentType,
                "items" to purchaseItemBundles
            )

            AnalyticsHelper.trackEvent(payload, purchaseItemBundles.toList(), "purchase")
        }
    }
}

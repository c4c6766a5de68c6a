/*
 * Sends one view_cart analytics event the first time cart items arrive. The event combines the
 * items' total with shipping, tax, tip, basket id and service type, all read from the fragment's
 * view models. The fragment's hasLoaded flag is the shared state: it gates the work and is set
 * once the event has been sent, so later calls do nothing.
 */
package com.welvozo.squishedpea.cart.view

import com.welvozo.squishedpea.analytics.AnalyticsHelper
import com.welvozo.squishedpea.cart.CartAnalyticsHelper
import com.welvozo.squishedpea.cart.CartDataHelper
import com.welvozo.squishedpea.cart.CartDetailsParamData
import com.welvozo.squishedpea.fragment.CartDetails
import com.welvozo.squishedpea.orderstatus.viewmodel.OrderStatusViewModel
import java.util.Locale

internal class CartTrackingCallback(private val cartFragment: CartFragment) :
    (List<CartDetails.CartItem?>) -> Unit {
    override fun invoke(trackingCartItems: List<CartDetails.CartItem?>) {
        // hasLoaded is set only after trackEvent returns, so if an earlier step throws, the next
        // call tries again.
        if (!cartFragment.hasLoaded) {

            // Null items, prices or quantities count as 0. For example, a price of 2.5 with qty 2
            // and a price of 4.0 with a null qty give 5.0.
            var value = 0.0
            for (item in trackingCartItems) {
                val fragments = item?.fragments
                val price: Double = fragments?.cartItem?.price ?: 0.0
                val qty: Int = fragments?.cartItem?.qty ?: 0
                value += price * qty
            }
            val orderStatusViewModel: OrderStatusViewModel = cartFragment.orderStatusViewModel.value
            val serviceMethod: CartDataHelper.CartData.ServiceMethod? =
                cartFragment.checkoutViewModel.serviceMethod.value
            val cartDetailsParamData = CartDetailsParamData(
                value,
                cartFragment.cartViewModel.shippingCharge,
                cartFragment.cartViewModel.taxAmount,
                cartFragment.cartViewModel.deliveryTip,
                orderStatusViewModel.loadOrderStatus(),
                cartFragment.cartViewModel.basketId ?: "",
                (serviceMethod?.serviceType ?: "").lowercase(Locale.ROOT)
            )
            // Per-item analytics entries are built from the same list, separately from the summed
            // value.
            val cartDetailsParam = CartAnalyticsHelper.buildAnalyticsItems(
                cartFragment.siteLocation,
                cartFragment.cartViewModel.analyticsListName.value ?: "",
                trackingCartItems
            )

            AnalyticsHelper.trackEvent(
                hashMapOf(
                    "response" to "native true",
                    "value" to cartDetailsParamData.value,
                    "shipping" to cartDetailsParamData.shipping,
                    "tax" to cartDetailsParamData.tax,
                    "num_delivery_tip" to cartDetailsParamData.numDeliveryTip,
                    "currency" to "USD",
                    "type" to cartDetailsParamData.type,
                    "basket_id" to cartDetailsParamData.basketId,
                    "transaction_id" to cartDetailsParamData.transactionId
                ), cartDetailsParam, "view_cart"
            )
            cartFragment.hasLoaded = true
            return
        }
    }
}

/*
 * Handles the outcome of cancelling an order. Both outcomes log a cancel-confirmed order event
 * through the fragment, labelled fail or success. A failure also shows its error message in a
 * snackbar. A success also sends a full-refund event built from the cart view model's totals,
 * store number, redeem code, order and basket ids and cart items. Other states are ignored.
 */
package com.welvozo.squishedpea.cart.view

import androidx.lifecycle.Observer
import com.welvozo.squishedpea.cart.viewmodel.CartViewModel
import com.welvozo.squishedpea.utils.OrdersAnalyticsHelper
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.R

class CancelOrderStateObserver(
    private val fragment: CartFragment
) : Observer<CartViewModel.CancelOrderState> {
    override fun onChanged(t: CartViewModel.CancelOrderState) {
        // The failure is matched by type because it carries an errorMessage, while success is
        // compared with == as a single value.
        if (t is CartViewModel.CancelOrderState.CancelOrderStateFailed) {
            fragment.apply {

                trackOrderEvent(
                    getString(R.string.cancel_order_confirmed),
                    getString(R.string.fail)
                )

                (requireActivity() as MainActivity).showSnackbar(t.errorMessage)
            }
        } else if (t == CartViewModel.CancelOrderState.CancelOrderStateSuccess) {
            fragment.apply {

                trackOrderEvent(
                    getString(R.string.cancel_order_confirmed),
                    getString(R.string.success)
                )

                // Inside with(cartViewModel), unqualified names such as totalNetAmount, user, tax
                // and cart are looked up on the view model first, then on the fragment from the
                // outer apply.
                with(cartViewModel) {
                    OrdersAnalyticsHelper.trackRefundEvent(
                        eventRef =
                        OrdersAnalyticsHelper.RefundEventParam(
                            productEventRef = getString(R.string.full_refund),
                            totalCartValue = totalNetAmount,
                            storeId = user.userProfile?.refData?.deliveryServiceLocation?.storeNumber.nullSafeString(),
                            promoCode = debounceEvents.value?.redeemCode.nullSafeString(),
                            shippingCost = deliveryFee,
                            tax = tax,
                            orderId = currentOrderBasketId,
                            basketId = user.basketId.nullSafeString(),
                            // Ordinals: 1 = delivery, 2 = pickup, everything else is in store
                            fullfillmentMethod = when (serviceType.ordinal) {
                                // The mapping depends on the declaration order of the service type
                                // enum, so reordering its constants changes which label is
                                // reported.
                                1 -> getString(R.string.type_delivery)
                                2 -> getString(R.string.type_pickup)
                                else -> getString(R.string.type_in_store)
                            },
                            orderStatus = getString(R.string.success)
                        ),
                        cartItems = cart.cartDetails?.cartItems ?: listOf(),
                        eventListRef = getString(R.string.cart_text),
                        storeId = user.userProfile?.refData?.deliveryServiceLocation?.storeNumber.nullSafeString()
                    )

                }
            }
        }
    }
}

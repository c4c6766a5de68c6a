/*
 * Sends a cart item quantity update on the view model's coroutine scope and turns the server's
 * reply code into a cart update state. The invoke method reads the id, quantity and event from the
 * debounce data and calls cart.updateItem with the user's basket id. When a reply comes back, it
 * pairs the reply with cart.cartDetails to build the state for cartUpdateEvent, and then refreshes
 * the order.
 */
package com.welvozo.squishedpea.cart.viewmodel

import androidx.lifecycle.viewModelScope
import com.welvozo.squishedpea.cart.viewmodel.CartViewModel.CartUpdateState
import com.welvozo.squishedpea.fragment.CartUpdateMessages
import com.welvozo.squishedpea.utils.nullSafeString
import kotlinx.coroutines.launch

/**
 * Function object that sends one debounced quantity change for a cart item and publishes the
 * outcome through cartUpdateEvent, on which the cart screen fetches the cart and its summary again.
 */
class CartViewModelUpdateCartItemDebounce(
    private val cartViewModel: CartViewModel
) :
    (CartViewModel.CartItemDebounceData) -> Unit {
    /**
     * Returns at once; the update and every state change happen later inside the launched
     * coroutine.
     */
    override fun invoke(cartItemDebounceData: CartViewModel.CartItemDebounceData) {


        val cartItemId = cartItemDebounceData.id
        val quantity = cartItemDebounceData.currentQty
        val event: String = cartItemDebounceData.event

        // Launching on viewModelScope ties the request to the view model's lifetime, so it is
        // cancelled when the view model is cleared.
        cartViewModel.viewModelScope.launch {
            with(cartViewModel) {

                val cartUpdateMessages: CartUpdateMessages? = cart.updateItem(
                    primaryBasketId = user.basketId,
                    productId = cartItemId.nullSafeString(),
                    itemQty = quantity
                )

                // A null reply publishes no state at all, but order.refresh below still runs.
                if (cartUpdateMessages != null) {
                    // This is read after updateItem returns, so each state carries the cart
                    // details as they stand at that point.
                    val cartResponse = cart.cartDetails

                    val code = cartUpdateMessages.code
                    val message = cartUpdateMessages.msg
                    // SUCCESS always gives the "EMPTY" flag, and WARNING gives either "ALERT" or
                    // "EMPTY". RESTRICTION and any other code give the same error state, with the
                    // message or an empty string.
                    cartUpdateEvent.value = when (code) {
                        "SUCCESS" -> CartUpdateState.QuantityUpdateSuccess(
                            cartResponse,
                            cartUpdateMessages.msg.orEmpty(),
                            "EMPTY",
                            cartItemId,
                            event
                        )
                        "WARNING" -> {
                            // A warning is raised as an alert only when the quantity is above the limit
                            if (quantity > pageSize) {
                                // With pageSize 10, a quantity of 12 takes this branch and gives
                                // "ALERT", while a quantity of 10 falls through to "EMPTY".
                                CartUpdateState.QuantityUpdateSuccess(
                                    cartResponse,
                                    cartUpdateMessages.msg.orEmpty(),
                                    "ALERT",
                                    cartItemId,
                                    event
                                )
                            } else {
                                CartUpdateState.QuantityUpdateSuccess(
                                    cartResponse,
                                    cartUpdateMessages.msg.orEmpty(),
                                    "EMPTY",
                                    cartItemId,
                                    event
                                )
                            }
                        }
                        "RESTRICTION" -> CartUpdateState.QuantityUpdateError(
                            cartResponse,
                            message.orEmpty()
                        )
                        else -> CartUpdateState.QuantityUpdateError(cartResponse, message.orEmpty())
                    }
                }

                // Runs whether or not a reply arrived, after any event has been set.
                order.refresh()
            }
        }
    }
}

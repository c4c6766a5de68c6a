/*
 * Wraps the order and cart remote data sources for checkout. Every call runs on the injected
 * dispatcher and is keyed to the current user's basket id. The fetch methods publish their results
 * into replaying shared flows that screens can observe. Cancelling and placing an order also
 * update related state: cancelling refreshes the cart, and placing an order may repoint the user's
 * primary basket and then reload user data.
 */
package com.welvozo.squishedpea.checkout.data.repository

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.welvozo.squishedpea.AddNormalPromoCodeMutation
import com.welvozo.squishedpea.AppliedGiftCardsQuery
import com.welvozo.squishedpea.GetOrderQuery
import com.welvozo.squishedpea.GetOrderStatusV2Query
import com.welvozo.squishedpea.GetOrderSummaryQuery
import com.welvozo.squishedpea.GetPromoCodeForCurrentOrderQuery
import com.welvozo.squishedpea.GiftCardBalanceQuery
import com.welvozo.squishedpea.UpdateDeliveryInstructionsMutation
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.cart.data.datasource.CartRemoteDataSource
import com.welvozo.squishedpea.cart.helper.Cart
import com.welvozo.squishedpea.checkout.data.model.OrderRemoteDataSource
import com.welvozo.squishedpea.checkout.helper.Order
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.type.OrderAdjustmentCode
import com.welvozo.squishedpea.utils.nullSafeString
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withContext

open class OrderRepository(
    private val cartDataSource: CartRemoteDataSource,
    private val orderDataSource: OrderRemoteDataSource,
    private val user: User,
    private val cart: Cart,
    private val dispatcher: CoroutineDispatcher
) {
    /**
     * Each flow has replay = 1 and drops the oldest value on overflow, so tryEmit never suspends
     * or fails, and a new collector gets the latest value at once.
     */
    private val _orderFlow = MutableSharedFlow<GetOrderQuery.Order?>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val orderFlow = _orderFlow.asSharedFlow()

    private val _orderStatusDetails = MutableSharedFlow<GetOrderStatusV2Query.OrderStatusV2?>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val orderStatusDetails = _orderStatusDetails.asSharedFlow()

    private val _orderList = MutableSharedFlow<List<GetOrderStatusV2Query.CurrentOrder?>>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val orderList = _orderList.asSharedFlow()

    /**
     * Only cancelOrder emits here, and it only ever emits true.
     */
    private val _cancelled = MutableSharedFlow<Boolean>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val cancelled = _cancelled.asSharedFlow()

    private val _orderSummary = MutableSharedFlow<GetOrderSummaryQuery.OrderSummary?>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val orderSummary = _orderSummary.asSharedFlow()

    /**
     * User data is reloaded only when the response code matches "UPDATED" ignoring case, so
     * "updated" also counts. A null response or any other code leaves the user unchanged.
     */
    private suspend fun setPrimaryBasketId(basketId: String) {
        withContext(dispatcher) {
            val response = cartDataSource.setPrimaryBasketId(basketId)

            if (response?.code?.equals(other = "UPDATED", ignoreCase = true) == true
            ) {
                user.fetchData()
            }
        }
    }

    suspend fun getOrderList() {
        withContext(dispatcher) {
            val response = orderDataSource.getOrderList()
            // A failed call emits an empty list, so collectors see the same thing for a failure as
            // for a user with no orders.
            _orderList.tryEmit(if (response is PeapodResult.Success) response.data else emptyList())
        }
    }

    suspend fun getOrderStatusDetails() {
        withContext(dispatcher) {
            val response = orderDataSource.getOrderStatusDetails()
            // The result is emitted as is, so a null from the data source replaces any earlier
            // details.
            _orderStatusDetails.tryEmit(response)
        }
    }

    suspend fun getOrderSummary() {
        withContext(dispatcher) {
            // Without a basket id nothing is emitted, and collectors keep the previously replayed
            // summary.
            val basketId = user.basketId ?: return@withContext
            val response = orderDataSource.getOrderSummary(basketId)
            _orderSummary.tryEmit(response)
        }
    }

    suspend fun cancelOrder(): PeapodResult<String> {
        return withContext(dispatcher) {
            // A missing basket id is sent as an empty string rather than skipping the call.
            val response = orderDataSource.cancelOrder(user.basketId ?: "")
            if (response is PeapodResult.Success) {
                // The cart is refreshed before the cancellation is signalled, so observers
                // reacting to the signal find updated cart details. Neither step happens on a
                // failure.
                cart.fetchCartDetails()
                _cancelled.tryEmit(true)
            }
            response
        }
    }

    suspend fun getOrder(): GetOrderQuery.Order? {
        return withContext(dispatcher) {
            // The same value that is returned is also pushed to orderFlow, including null.
            orderDataSource.getOrder(Input.fromNullable(user.basketId)).also { order ->
                _orderFlow.tryEmit(order)
            }
        }
    }

    suspend fun getPromoCodeForCurrentOrder(): List<GetPromoCodeForCurrentOrderQuery.Adjustment>? {
        return withContext(dispatcher) {
            orderDataSource.getPromoCodeForCurrentOrder(Input.fromNullable(user.basketId))
        }
    }

    suspend fun getAppliedGiftCards(): PeapodResult<List<AppliedGiftCardsQuery.GiftCard?>> {
        return withContext(dispatcher) {
            val basketId = user.basketId
            orderDataSource.getAppliedGiftCards(basketId.nullSafeString())
        }
    }

    suspend fun getGiftCardBalance(giftCardNumber: String): PeapodResult<GiftCardBalanceQuery.GiftCardBalance> {
        return withContext(dispatcher) {
            orderDataSource.getGiftCardBalance(giftCardNumber)
        }
    }

    /**
     * Returns the data source's nullable response unchanged. The primary basket is switched as a
     * side effect before the response is returned.
     */
    suspend fun placeOrder(
        paymentType: Input<Boolean?>,
        creditPaymentProfileId: Input<String?>,
        checkoutSwitch: Input<Boolean?>,
        tipAmount: Input<String?>,
        checkoutFlag: Boolean,
        order: Order
    ) = withContext(dispatcher) {
        orderDataSource.placeOrder(
            user.storeId,
            paymentType,
            creditPaymentProfileId,
            Input.absent(),
            checkoutSwitch,
            tipAmount,
            Input.absent(),
            user.basketId ?: "",
            checkoutFlag,
            user.userProfile?.userType
        )?.also {
            // Chooses which basket becomes primary. If the checkout returns a non-empty basketId,
            // that id is used. Otherwise, when checkoutFlag is false, the id comes from the
            // order's WORKING status note. With checkoutFlag true and no returned id, the primary
            // basket is not touched.
            it.data?.checkoutV3?.apply {
                if (!this.basketId.isNullOrEmpty()) {
                    setPrimaryBasketId(this.basketId ?: "")
                } else if (!checkoutFlag) {
                    // Fall back to the basket of the order that is still being worked on
                    val workingOrder = order.statusNotes?.firstOrNull { value ->
                        value?.status?.rawValue == "WORKING"
                    }
                    // If no status note has the WORKING status, an empty string is sent as the
                    // basket id.
                    setPrimaryBasketId(workingOrder?.basketId ?: "")
                }
            }
        }
    }

    suspend fun addDriverTip(tipAmount: Double) = withContext(dispatcher) {
        // Like removeDriverTip, this sends an empty string when the user has no basket id.
        orderDataSource.addDriverTip(tipAmount, user.basketId ?: "")
    }

    suspend fun removeDriverTip() = withContext(dispatcher) {
        orderDataSource.removeDriverTip(user.basketId ?: "")
    }

    suspend fun addPromoCode(promoCode: String): Response<AddNormalPromoCodeMutation.Data?>? {
        return withContext(dispatcher) {
            // Input.fromNullable marks the value as present even when the basket id is null, so an
            // explicit null is sent instead of the argument being left out.
            orderDataSource.addPromoCode(promoCode, Input.fromNullable(user.basketId))
        }
    }

    suspend fun removePromoCode(): OrderAdjustmentCode? {
        return withContext(dispatcher) {
            orderDataSource.removePromoCode(Input.fromNullable(user.basketId))
        }
    }

    suspend fun updateDeliveryInstructions(instructions: String): Response<UpdateDeliveryInstructionsMutation.Data?>? {
        return withContext(dispatcher) {
            orderDataSource.updateDeliveryInstruction(
                instructions,
                Input.fromNullable(user.basketId)
            )
        }
    }

    suspend fun redeemGiftCardBalance(amount: Double, giftCardNumber: String): PeapodResult<String> {
        return withContext(dispatcher) {
            // The gift card's number and the amount are passed through unchecked; this class does
            // no range or format checks.
            orderDataSource.redeemGiftCardBalance(
                amount,
                giftCardNumber,
                user.basketId.nullSafeString()
            )
        }
    }
}

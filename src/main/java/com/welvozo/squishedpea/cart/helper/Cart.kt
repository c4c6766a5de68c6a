/*
 * Keeps one in-memory copy of the shopping cart and republishes it as fields and replayed shared
 * flows. At construction it starts two coroutines. One refetches the cart each time the user's
 * update flow emits. The other handles each cart the repository publishes: it recomputes the
 * minimum-amount flag, the applied and available coupon ids and the buy-more-save-more group ids,
 * then emits them. Item changes go straight to the repository, and this class sees their effect
 * only when the repository's cart stream emits again.
 */
package com.welvozo.squishedpea.cart.helper

import com.welvozo.squishedpea.cart.data.model.repository.CartRepository
import com.welvozo.squishedpea.fragment.CartDetails
import com.welvozo.squishedpea.fragment.CartUpdateMessages
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.type.CartItem
import com.welvozo.squishedpea.type.ServiceType

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@Singleton
class Cart @Inject constructor(
    private val cartRepository: CartRepository,
    private val user: User,
    dispatcher: CoroutineDispatcher
) {
    /**
     * Written only by the repository collector; cartItemQuantities and isBdsmGroupApplied read
     * this snapshot.
     */
    var cartDetails: CartDetails? = null
        private set
    /**
     * Keeps its previous value whenever fee data or the cart total is null, because the recompute
     * branch is skipped then.
     */
    var isMinimumAmountMet = false
        private set

    /**
     * True only while fetchCartDetails is running, so a second call made meanwhile returns at
     * once.
     */
    var isFetching = false
    private set

    /**
     * With replay 1 and DROP_OLDEST, tryEmit never suspends or fails, and a new collector gets the
     * latest list straight away.
     */
    private val _appliedCoupons =
        MutableSharedFlow<List<String>>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val appliedCoupons: SharedFlow<List<String>> = _appliedCoupons.asSharedFlow()
    var appliedCouponIds = listOf<String>()
        private set

    private val _cartDetailsFlow =
        MutableSharedFlow<CartDetails?>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val cartDetailsFlow: SharedFlow<CartDetails?> = _cartDetailsFlow.asSharedFlow()

    private val _bdsmGroupIdsFlow =
        MutableSharedFlow<List<String>>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val bdsmGroupIdsFlow: SharedFlow<List<String>> = _bdsmGroupIdsFlow.asSharedFlow()
    var bdsmGroupIds = listOf<String>()
        private set

    private val _isLoaded =
        MutableSharedFlow<Boolean>(1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val isLoaded: SharedFlow<Boolean> = _isLoaded.asSharedFlow()

    var availableCouponIds = listOf<String>()
        private set

    init {
        // SupervisorJob keeps a failure in one child collector from cancelling the other.
        CoroutineScope(dispatcher + SupervisorJob()).launch {
            launch { user.updateFlow.collect { fetchCartDetails() } }
            launch {
                cartRepository.cartDetails.collect { newDetails ->
                    cartDetails = newDetails

                    val deliveryServiceLocations =
                        user.userProfile?.refData?.deliveryServiceLocation?.feeAmounts
                    val total = newDetails?.total
                    if (deliveryServiceLocations != null && total != null) {
                        // Example: for service type D with minimumDeliveryAmount null, the minimum
                        // becomes 60; a total of 45 leaves 15 remaining, so the flag is false
                        // unless the user has EBT.
                        val minCartAmount = when (user.servicePreference.type) {
                            ServiceType.D -> {
                                deliveryServiceLocations.minimumDeliveryAmount ?: 60
                            }
                            ServiceType.P -> {
                                deliveryServiceLocations.minimumPickupAmount ?: 30
                            }
                            else -> 0
                        }

                        val amountRemaining = minCartAmount - total
                        val hasEbt = user.userProfile?.hasEBT ?: false
                        isMinimumAmountMet = amountRemaining <= 0 || hasEbt
                    }

                    // The cart is emitted before the coupon and group fields below are refreshed.
                    _cartDetailsFlow.tryEmit(newDetails)

                    val appliedIds =
                        newDetails?.savings?.appliedCoupons?.mapNotNull { it?.couponId } ?: listOf()
                    appliedCouponIds = appliedIds
                    _appliedCoupons.tryEmit(appliedIds)

                    // A null coupon id becomes an empty string, and a null item or coupon list
                    // adds an empty list.
                    val availableIds = newDetails?.cartItems
                        ?.map { it?.fragments?.cartItem?.availableDisplayCoupons.let { it?.map { it?.id ?: "" } ?: listOf() } } ?: listOf()
                    // Flattens the lists and removes duplicates while keeping first-seen order,
                    // e.g. [[a,b],[b,""]] gives [a,b,""].
                    availableCouponIds = availableIds.flatten().toSet().toList()

                    val bdsmIds =
                        newDetails?.savings?.buyMoreSaveMoreAppliedGroupIds?.filterNotNull()
                            ?: listOf()
                    bdsmGroupIds = bdsmIds
                    _bdsmGroupIdsFlow.tryEmit(bdsmIds)
                    // Emits true after every cart update, including a null cart.
                    _isLoaded.tryEmit(true)
                }
            }
        }
    }

    fun isCouponApplied(couponId: String) = appliedCouponIds.contains(couponId)

    /**
     * Returns nothing itself; callers see the refreshed cart through cartDetailsFlow once the
     * repository publishes it.
     */
    suspend fun fetchCartDetails() {
        // It should only be called if it was not already being called
        if (isFetching) return
        isFetching = true
        try {
            cartRepository.getCartItems(isForceRefresh = true, isLoadProducts = true)
        } finally {
            // If getCartItems throws, this line still runs, so later fetches are not blocked.
            isFetching = false
        }
        return
    }

    suspend fun updateItem(
        productId: String,
        itemQty: Int,
        primaryBasketId: String?
    ): CartUpdateMessages? {
        // Switches the primary basket only when a non-null id that differs from the user's current
        // basket is given.
        if (user.basketId != primaryBasketId && primaryBasketId != null) {
            cartRepository.setPrimaryBasketId(primaryBasketId)
        }

        val cartUpdate = cartRepository.updateCartItems(
            listOf(
                CartItem(
                    productId = productId,
                    quantity = itemQty,
                )
            )
        )

        // We know we only updated a single item so we only care about the first return value
        return cartUpdate?.firstOrNull()?.fragments?.cartUpdateMessages
    }

    /**
     * All items with a null product id share a single null key, and for a repeated id the last
     * quantity wins.
     */
    fun cartItemQuantities(): Map<String?, Int?> {
        return cartDetails?.cartItems?.map {
            it?.fragments?.cartItem?.prodId to it?.fragments?.cartItem?.qty
        }?.toMap() ?: emptyMap()
    }

    suspend fun deleteCartItem(
        cartItemId: String
    ) = cartRepository.deleteCartItem(cartItemId)

    /**
     * Reads the current cart directly rather than bdsmGroupIds, and is false when the cart or its
     * savings are null.
     */
    fun isBdsmGroupApplied(bdsmGroupId: String): Boolean =
        cartDetails?.savings?.buyMoreSaveMoreAppliedGroupIds?.contains(bdsmGroupId) == true
}

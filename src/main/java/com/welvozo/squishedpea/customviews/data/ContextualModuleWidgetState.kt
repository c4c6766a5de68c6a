/*
 * Models every state a contextual widget can display as one closed set: a checkout prompt with an
 * order minimum, a fill-cart list of products, a sign-in prompt, pickup and delivery order-status
 * stages, several orders at once, or nothing. The order-status variants take either a view-model
 * Order or a query CurrentOrder, and both may be null. Because the class is sealed, a when over it
 * can be exhaustive.
 */
package com.welvozo.squishedpea.customviews.data

import com.welvozo.squishedpea.GetOrderStatusV2Query
import com.welvozo.squishedpea.cart.viewmodel.CartViewModel
import com.welvozo.squishedpea.listing.data.model.ProductData
import com.welvozo.squishedpea.orderstatus.viewmodel.OrderStatusViewModel

import kotlinx.coroutines.ExperimentalCoroutinesApi

sealed class ContextualModuleWidgetState {

    /**
     * ExperimentalCoroutinesApi is an opt-in marker, so any code that refers to this variant must
     * opt in to it too.
     */
    @ExperimentalCoroutinesApi
    data class CheckoutModule(val orderMinimum: CartViewModel.OrderMinimumState.OrderMinimum) :
        ContextualModuleWidgetState()

    data class FillCartModule(val products: List<ProductData>) : ContextualModuleWidgetState()

    /**
     * Payload-free states are singletons with no data, so a when branch matches them with no
     * destructuring.
     */
    object SignInModule : ContextualModuleWidgetState()
    /**
     * This variant and the packed-and-ready one are the only states with a basket id, and it is
     * non-null. The other id may be absent.
     */
    data class PickupWaitingForCustomerOrderStatusModule(
        val flyBuyOrderId: String?,
        val pendingOrder: OrderStatusViewModel.Order?,
        val basketId: String
    ) :
        ContextualModuleWidgetState()

    data class PickupPackedAndReadyOrderStatusModule(
        val flyBuyOrderId: String?,
        val pendingOrder: OrderStatusViewModel.Order?,
        val basketId: String
    ) :
        ContextualModuleWidgetState()

    data class PickupPickingInProgressOrderStatusModule(val pendingOrder: OrderStatusViewModel.Order?) :
        ContextualModuleWidgetState()

    /**
     * Before-cutoff and editing stages, for pickup and delivery alike, carry the raw query
     * CurrentOrder instead of a view-model Order.
     */
    data class PickupBeforeCutoffOrderStatusModule(val currentOrder: GetOrderStatusV2Query.CurrentOrder?) :
        ContextualModuleWidgetState()

    data class PickupEditingOrderStatusModule(val currentOrder: GetOrderStatusV2Query.CurrentOrder?) :
        ContextualModuleWidgetState()

    data class PickupScheduledOrderStatusModule(val pendingOrder: OrderStatusViewModel.Order?) :
        ContextualModuleWidgetState()

    data class PickupChatInProgressWithoutUnreadMessageOrderStatusModule(val pendingOrder: OrderStatusViewModel.Order?) :
        ContextualModuleWidgetState()

    data class PickupChatInProgressWithUnreadMessageOrderStatusModule(val pendingOrder: OrderStatusViewModel.Order?) :
        ContextualModuleWidgetState()

    object PickupCompleteOrderStatusModule : ContextualModuleWidgetState()

    data class DeliveryOnTheWayOrderStatusModule(val pendingOrder: OrderStatusViewModel.Order?) :
        ContextualModuleWidgetState()

    data class DeliveryDeliveredOrderStatusModule(val pendingOrder: OrderStatusViewModel.Order?) :
        ContextualModuleWidgetState()

    data class DeliveryScheduledOrderStatusModule(val pendingOrder: OrderStatusViewModel.Order?) :
        ContextualModuleWidgetState()

    data class DeliveryPackedAndReadyOrderStatusModule(val pendingOrder: OrderStatusViewModel.Order?) :
        ContextualModuleWidgetState()

    data class DeliveryBeforeCutoffOrderStatusModule(val currentOrder: GetOrderStatusV2Query.CurrentOrder?) :
        ContextualModuleWidgetState()

    data class DeliveryEditingOrderStatusModule(val currentOrder: GetOrderStatusV2Query.CurrentOrder?) :
        ContextualModuleWidgetState()

    /**
     * The entries are typed Any?, so readers must cast them. Either list, or any entry, may be
     * null.
     */
    data class MultiOrderStatusModule(
        val currentOrders: List<Any?>?,
        val pendingOrders: List<Any?>?
    ) :
        ContextualModuleWidgetState()

    object None : ContextualModuleWidgetState()
}

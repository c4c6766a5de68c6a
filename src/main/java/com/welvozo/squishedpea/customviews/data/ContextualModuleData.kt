/*
 * Immutable snapshot of the data a contextual module works from: cart state, order minimum,
 * orders, the last order's past-purchase items and user data, each null until supplied. Four
 * Boolean flags, all false by default, sit beside them. As a data class, copy() changes chosen
 * fields in one step.
 */
package com.welvozo.squishedpea.customviews.data

import com.welvozo.squishedpea.cart.viewmodel.CartViewModel
import com.welvozo.squishedpea.listing.data.model.ProductData
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.orderstatus.viewmodel.OrderStatusViewModel

import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
data class ContextualModuleData(
    val cartStatus: CartViewModel.CartState? = null,
    val minimumState: CartViewModel.OrderMinimumState? = null,
    val orders: OrderStatusViewModel.OrdersList? = null,
    val pastPurchasesLastOrderItems: List<ProductData>? = null,
    val userData: User? = null,
    val isCartStatusUpdated: Boolean = false,
    val isOrderStatusUpdated: Boolean = false,
    val isPastPurchasesLastOrderUpdated: Boolean = false,
    val isUserDataUpdated: Boolean = false,
)

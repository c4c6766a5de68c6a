package com.welvozo.squishedpea.customviews.data

import com.welvozo.squishedpea.cart.viewmodel.CartViewModel
import com.welvozo.squishedpea.listing.data.model.ProductData
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.orderstatus.viewmodel.OrderStatusViewModel

import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Each payload may be null; the matching is-updated flag records separately whether that part
 * changed, so null and unchanged are distinct.
 */
@ExperimentalCoroutinesApi
data class ContextualModuleData(
    val cartStatus: CartViewModel.CartState?,
    val minimumState: CartViewModel.OrderMinimumState?,
    val orders: OrderStatusViewModel.OrdersList?,
    val pastPurchasesLastOrderItems: List<ProductData>?,
    val userData: User?,
    val isCartStatusUpdated: Boolean,
    val isOrderStatusUpdated: Boolean,
    val isPastPurchasesLastOrderUpdated: Boolean,
    val isUserDataUpdated: Boolean,
)

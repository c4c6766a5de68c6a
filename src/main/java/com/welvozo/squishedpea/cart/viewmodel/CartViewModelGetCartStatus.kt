package com.welvozo.squishedpea.cart.viewmodel

/**
 * Order status loads and refreshes before the cart items and profile are fetched.
 */
internal suspend fun CartViewModel.getCartStatus() {
    order.loadStatus()
    order.repository.refreshStatus()
    getCartItems()
    zipCode = user.registered
    loadUserProfile()
}

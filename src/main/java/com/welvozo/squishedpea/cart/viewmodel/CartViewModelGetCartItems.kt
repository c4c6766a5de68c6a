package com.welvozo.squishedpea.cart.viewmodel

/** Get cart Items (Delegate to CartRepository) */
internal suspend fun CartViewModel.getCartItems() {
    // Ad and retail media content are always requested together with the cart items.
    cart.cartRepository.getCartItems(includeAd = true, includeRetailMedia = true)
}

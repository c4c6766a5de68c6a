/*
 * Merges an observed cart state, which may be null, with the cart view model's current
 * order-minimum value into the home fragment's contextual module data.
 */
package com.welvozo.squishedpea.home.ui

import com.welvozo.squishedpea.cart.viewmodel.CartViewModel
import kotlin.jvm.functions.Function1

class CartStatusObserver(private val fragment: HomeFragment) :
    Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        val cartState = p1 as CartViewModel.CartState?

        val orderMinimumState = fragment.cartViewModel.orderMinimum.value
        val moduleData = fragment.homeViewModel.contextualModuleLiveData
        // If the module data holds null, ?.copy yields null and the value stays null.
        moduleData.value = moduleData.value?.copy(
            cartStatus = cartState,
            minimumState = orderMinimumState,
            isCartStatusUpdated = true
        )
    }

}

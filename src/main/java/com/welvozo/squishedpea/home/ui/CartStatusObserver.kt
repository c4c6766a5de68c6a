package com.welvozo.squishedpea.home.ui

import com.welvozo.squishedpea.cart.viewmodel.CartViewModel
import kotlin.jvm.functions.Function1

/**
 * Merges the latest cart state into the shared home module data together with the order minimum
 * read at this moment.
 */
class CartStatusObserver(private val fragment: HomeFragment) :
    Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        val cartState = p1 as CartViewModel.CartState?

        val orderMinimumState = fragment.cartViewModel.orderMinimumState.value
        val moduleData = fragment.homeViewModel.contextualModuleData
        // If the module data has no value yet, copy is skipped and the update is dropped.
        moduleData.value = moduleData.value?.copy(
            cartState = cartState,
            orderMinimumState = orderMinimumState,
            isCartStatusUpdated = true
        )
    }

}

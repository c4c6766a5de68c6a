/*
 * Stores an observed orders list, possibly null, in the home fragment's contextual module data and
 * flags order status as updated; if that data is null, it stays null.
 */
package com.welvozo.squishedpea.home.ui

import com.welvozo.squishedpea.orderstatus.viewmodel.OrderStatusViewModel
import kotlin.jvm.functions.Function1

class OrderStatusObserver(private val fragment: HomeFragment) :
    Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        val ordersList = p1 as OrderStatusViewModel.OrdersList?
        val moduleData = fragment.homeViewModel.contextualModuleLiveData
        moduleData.value = moduleData.value?.copy(
            orders = ordersList,
            isOrderStatusUpdated = true
        )
    }
}

/*
 * Suspends while collecting the coupon event flow, passing each event to
 * PastPurchaseAlertCollector.
 */
package com.welvozo.squishedpea.home.ui

class PastPurchaseAlertObserver(private val fragment: HomeFragment) {
    suspend fun observe() = fragment.pastPurchasesViewModel.couponEventsFlow.collect(
        PastPurchaseAlertCollector(fragment))
}

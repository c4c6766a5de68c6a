/*
 * Suspends while collecting the view model's coupon event flow, handing each event to
 * AlertEventCollector.
 */
package com.welvozo.squishedpea.shop.view

internal class AlertEventCollectionTask(private val fragment: PastPurchasesFragment) {
    suspend fun collect() {
        fragment.viewModel.couponEventsFlow
            .collect(AlertEventCollector(fragment))
    }
}

/*
 * Suspends while collecting the sponsored view model's message flow, passing each message to
 * SponsoredAlertCollector.
 */
package com.welvozo.squishedpea.home.ui

class SponsoredAlertObserver(private val fragment: HomeFragment) {
    suspend fun observe() = fragment.productSponsoredViewModel.messageFlowState.collect(
        com.welvozo.squishedpea.home.ui.SponsoredAlertCollector(fragment))
}

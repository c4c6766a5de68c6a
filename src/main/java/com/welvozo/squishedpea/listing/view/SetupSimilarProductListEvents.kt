/*
 * Starts collecting the product view model's message events with
 * SetupSimilarProductListEventCollector, suspending for as long as collection runs.
 */
package com.welvozo.squishedpea.listing.view

class SetupSimilarProductListEvents(
    val fragment: ProductOutOfStockFragment
) {
    suspend fun collectMessageEvents() {
        fragment.productViewModel.messageEventsView.collect(SetupSimilarProductListEventCollector(fragment))
    }
}

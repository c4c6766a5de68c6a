/*
 * Receives each list of unclipped coupon ids emitted by a flow and stores it on the sponsored
 * product adapter as a new ArrayList copy, replacing the previous list.
 */
package com.welvozo.squishedpea.home.ui

import com.welvozo.squishedpea.listing.view.adapter.SponsoredProductAdapter
import kotlinx.coroutines.flow.FlowCollector

internal class UnclippedCouponsCollector(
    private val adapter: SponsoredProductAdapter
) : FlowCollector<List<String>> {
    override suspend fun emit(unclippedCoupons: List<String>) {
        adapter.unclippedCoupons = ArrayList(unclippedCoupons)
    }
}

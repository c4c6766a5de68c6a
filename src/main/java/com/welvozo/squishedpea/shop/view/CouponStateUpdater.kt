/*
 * Applies a coupon clip state, given as a position and state pair, to one row of the past
 * purchases adapter. The row's coupon takes the new state, its fulfilled state is recomputed from
 * the adapter's coupon items, and only that row is redrawn.
 */
package com.welvozo.squishedpea.shop.view

import com.welvozo.squishedpea.save.data.model.CouponClipState
import com.welvozo.squishedpea.shop.viewmodel.PastPurchasesListViewModel
import com.welvozo.squishedpea.utils.CouponHelper
import com.welvozo.squishedpea.utils.extension.isIndexInRange
import kotlin.jvm.internal.Lambda

internal class CouponStateUpdater(private val fragment: PastPurchasesFragment) : Lambda<kotlin.Unit>(1),
    kotlin.jvm.functions.Function1<Pair<Int, CouponClipState>, kotlin.Unit> {
    override fun invoke(pair: Pair<Int, CouponClipState>) {
        val adapter = fragment.pastPurchasesAdapter
        val position = pair.first
        val state = pair.second
        // Positions outside the current list are ignored.
        if (isIndexInRange(position, adapter.currentList)) {
            val dataItem =
                adapter.currentList[position] as PastPurchasesListViewModel.DataItem.ProductItem
            // The row is changed in place rather than replaced, so notifyItemChanged is needed for
            // the adapter to rebind it; a row with no coupon is still rebound.
            dataItem.coupon?.state = state
            dataItem.coupon?.fulfilledState =
                CouponHelper.resolveCouponFulfillment(adapter.couponItems, dataItem.coupon?.id ?: "", state)
            adapter.notifyItemChanged(position)
        }
    }
}

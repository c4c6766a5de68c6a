/*
 * Maps the coupon fulfillment state onto three adapter-wide flags and then rebinds every row. Only
 * the fallback branch can show the button, and only when ProductDetailFragment.isFeatureEnabled is
 * set.
 */
package com.welvozo.squishedpea.save.view

import com.welvozo.squishedpea.listing.view.ProductDetailFragment
import com.welvozo.squishedpea.save.data.model.CouponFulfillmentState

/**
 * Updates the adapter's button visibility and state flags from the
 * coupon fulfillment state and refreshes the list.
 */
class ObserveCouponFulfillmentStatusLambda(private val fragment: CouponDetailsFragment) :
    Function1<CouponFulfillmentState, Unit> {
    override fun invoke(state: CouponFulfillmentState) {
        val adapter = fragment.couponProductAdapter
        when (state) {
            CouponFulfillmentState.FULFILLED -> {
                adapter.isButtonVisible = false
                adapter.isFulfilled = true
                adapter.isClipped = false
            }
            CouponFulfillmentState.NOT_FULFILLED_BUT_CLIPPED -> {
                adapter.isButtonVisible = false
                adapter.isFulfilled = false
                // Reads the view model's current fulfillmentState instead of the state argument,
                // so this is true only when that value also equals NOT_FULFILLED_BUT_CLIPPED.
                adapter.isClipped =
                    fragment.viewModel.fulfillmentState.value == CouponFulfillmentState.NOT_FULFILLED_BUT_CLIPPED
            }
            else -> {
                adapter.isButtonVisible = ProductDetailFragment.isFeatureEnabled
                adapter.isFulfilled = false
                adapter.isClipped = false
            }
        }
        // The flags live on the adapter, not in the list items, so a full rebind is how rows pick
        // them up.
        adapter.notifyDataSetChanged()
    }
}

/*
 * Reacts to each clip-state change: it refreshes the view model's fulfillment state from the
 * cart's applied coupon ids, sets the product adapter's three clip flags from the state, redraws
 * the list and refreshes the cart badge.
 */
package com.welvozo.squishedpea.save.view

import com.welvozo.squishedpea.save.data.model.CouponFulfillmentState
import com.welvozo.squishedpea.save.viewmodel.CouponDetailsViewModel.CouponClippedState

class ClippedStateObserver(private val couponFragment: CouponDetailsFragment) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // Any value of another type throws ClassCastException here.
        val state = p1 as CouponClippedState
        couponFragment.apply {
            viewModel.apply {

                couponId = couponFragment.navArgs.couponId

                // Update the fulfillment state with the cart products
                updateFulfillmentState(couponId, viewModel.cart.appliedCouponIds)

                // Set the state of the adapter depending on the state (button state)
                val adapter = couponProductAdapter
                // This is read after the update above. Success marks the coupon clipped only for
                // NOT_FULFILLED_BUT_CLIPPED, so any other fulfillment state hides both the button
                // and the clipped mark.
                val fulfillmentState = viewModel.fulfillmentState.value
                when (state) {
                    // loading state
                    CouponClippedState.Loading -> {
                        adapter.isClipInProgress = true
                        adapter.isClipped = false
                        adapter.isButtonVisible = false
                    }
                    // coupon clipped successfully
                    is CouponClippedState.Success -> {
                        adapter.isClipInProgress = false
                        adapter.isClipped = fulfillmentState == CouponFulfillmentState.NOT_FULFILLED_BUT_CLIPPED
                        adapter.isButtonVisible = false
                    }
                    else -> {
                        // Every state besides Loading and Success shows the clip button again.
                        adapter.isClipInProgress = false
                        adapter.isClipped = false
                        adapter.isButtonVisible = true
                    }
                }
                // The whole list is redrawn because the flags live on the adapter, not on one row.
                adapter.notifyDataSetChanged()
                (couponFragment.mainActivityViewModel).setNumberOfCartItemsForBadge()
            }
        }
    }

}

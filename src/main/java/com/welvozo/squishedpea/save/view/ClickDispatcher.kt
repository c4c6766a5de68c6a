/*
 * One listener class serves several screens by pairing an integer action with a target object.
 * onClick casts the target to the type that action expects, then either retries a request, invokes
 * a nullable callback or forwards the click to a checkbox. Action and target must be created as a
 * matching pair, or the cast throws ClassCastException at click time. An action outside 0 to 7
 * does nothing.
 */
package com.welvozo.squishedpea.save.view

import android.view.View
import com.welvozo.squishedpea.databinding.ItemShoppingListCouponTileBinding
import com.welvozo.squishedpea.databinding.ItemShoppingListProductTileBinding
import com.welvozo.squishedpea.databinding.ItemShoppingListWeeklyAdTileBinding
import com.welvozo.squishedpea.save.view.adapter.CouponListHorizontalAdapter
import com.welvozo.squishedpea.save.view.adapter.CouponProductAdapter
import com.welvozo.squishedpea.store.view.adapter.StoreSearchAdapter
import com.welvozo.squishedpea.timeslot.view.adapter.TimeSlotSelectorItemAdapter

// Shared click listener; the action index selects which view's handler runs on the target.
class ClickDispatcher(val action: Int, val target: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val weeklyAdDetailFragment = target as WeeklyAdDetailFragment
                // Re-issues the request stored in the view model's lastRequest rather than
                // building a new one.
                weeklyAdDetailFragment.viewModel.retry(weeklyAdDetailFragment.viewModel.lastRequest)
            }
            1 -> {
                val couponListHorizontalAdapter = target as CouponListHorizontalAdapter
                // The callbacks are nullable, so if the owner never assigned one the click is
                // silently ignored.
                couponListHorizontalAdapter.onViewAllClick?.invoke()
            }
            2 -> {
                val couponProductAdapter = target as CouponProductAdapter
                couponProductAdapter.onHeaderClick?.invoke()
            }
            // Actions 3 to 5 forward a tap anywhere on the tile to its selection checkbox, so the
            // checkbox toggles and runs its own listener.
            3 -> (target as ItemShoppingListCouponTileBinding).cbSelection.performClick()
            4 -> (target as ItemShoppingListProductTileBinding).cbSelection.performClick()
            5 -> (target as ItemShoppingListWeeklyAdTileBinding).cbSelection.performClick()
            6 -> {
                val storeSearchAdapter = target as StoreSearchAdapter
                storeSearchAdapter.onDismiss?.invoke()
            }
            7 -> {
                val timeSlotSelectorItemAdapter = target as TimeSlotSelectorItemAdapter
                timeSlotSelectorItemAdapter.onDismiss?.invoke()
            }
        }
    }
}

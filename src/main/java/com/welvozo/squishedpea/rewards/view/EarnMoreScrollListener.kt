/*
 * Reports each earn-more offer that becomes the first visible row as a view-item-list analytics
 * event, at most once per position. On every scroll it reads the first visible position from the
 * captured list's LinearLayoutManager and stores it in fragment.offerIndex, and only a changed
 * position goes further. The offer is then looked up in the adapter's current list, and the view
 * model's pendingOfferIds, keyed by position, suppresses repeat events.
 */
package com.welvozo.squishedpea.rewards.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welvozo.squishedpea.rewards.RewardsAnalyticsHelper
import com.welvozo.squishedpea.utils.extension.getStringForView
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.R

class EarnMoreScrollListener(
    private val recyclerView: RecyclerView,
    private val fragment: RewardsFragment
) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // The captured list, not the callback argument, is used for position and strings
        val layoutManager = this.recyclerView.layoutManager
        val newIndex =
            (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        if (newIndex != fragment.offerIndex) {
            fragment.offerIndex = newIndex

            // findFirstVisibleItemPosition returns NO_POSITION (-1) when the list is empty, so
            // the lookup yields null for any position outside the list.
            val loyaltyItem = fragment.earnMorePointsAdapter?.currentList?.getOrNull(newIndex)
            if (loyaltyItem != null && !fragment.rewardsViewModel.pendingOfferIds.contains(newIndex)) {
                RewardsAnalyticsHelper.trackViewItemListEvents(
                    loyaltyItem,
                    newIndex,
                    getStringForView(R.string.earn_more_site_location, this.recyclerView), nullSafeString(
                        fragment.rewardsViewModel.user.userProfile?.refData?.deliveryServiceLocation?.storeNumber
                    )
                )
                // Recording the position stops later scrolls back to this row from tracking it
                // again.
                fragment.rewardsViewModel.pendingOfferIds.add(newIndex)
            }
        }
    }
}

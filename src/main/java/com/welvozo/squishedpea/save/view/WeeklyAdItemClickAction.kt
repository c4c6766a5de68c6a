/*
 * Handles a tap on a weekly-ad product: it stores a copy as the selected product, opens the detail
 * screen, hides the item list, then sends a tracking event and an analytics click record. The
 * product is copied twice, once for the view model and once for analytics.
 */
package com.welvozo.squishedpea.save.view

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.welvozo.squishedpea.GetWeeklyAdItemsQuery
import com.welvozo.squishedpea.databinding.FragmentStorefrontBinding
import com.welvozo.squishedpea.listing.data.model.copyWeeklyAdProduct
import com.welvozo.squishedpea.save.WeeklyAdsAnalyticsHelper
import com.welvozo.squishedpea.utils.Utility
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.R

/** Callback that navigates to the weekly-ad detail for a tapped product. */
internal class WeeklyAdItemClickAction(
    private val fragment: StorefrontFragment
) : (GetWeeklyAdItemsQuery.Product, Int) -> Unit {
    override fun invoke(product: GetWeeklyAdItemsQuery.Product, position: Int) {
        fragment.apply {
            storefrontViewModel.selectProduct(product.copyWeeklyAdProduct())
            findNavController().navigate(
                ActionOnlyNavDirections(R.id.action_storefrontFragment_to_weeklyAdDetailFragment)
            )
            // The grid is hidden after navigation is requested; the tab listener shows it again
            // when a non-print tab is selected.
            binding.rvWeeklyAdItems.visibility = View.GONE
            // The event is sent with the activity's package name and with the Android id and IP
            // address obtained through Utility.
            epsilonViewModel.value.sendEpsilonEvents(
                "weeklyad",
                requireActivity().packageName,
                with(Utility) { requireActivity().getAndroidId() },
                with(Utility) { requireActivity().getIpAddress() }
            )
            // The safe-call chain yields null if any link is missing, and nullSafeString then
            // converts that value before it is recorded.
            WeeklyAdsAnalyticsHelper.trackWeeklyAdItemClick(
                tile = product.copyWeeklyAdProduct(),
                position = position,
                gridViewLabel = getString(R.string.weekly_ad_grid_view),
                clickLabel = getString(R.string.click),
                storeNumber = storefrontViewModel.user.userProfile
                    ?.refData
                    ?.deliveryServiceLocation
                    ?.storeNumber
                    .nullSafeString(),
                gridLabel = getString(R.string.weekly_ad_grid)
            )
        }
    }
}

/*
 * Handles a tap on a redeem option in the my-rewards screen. The type picks the destination: 0
 * opens the grocery dollars screen, and any other value opens the gas savings screen. Both
 * destinations receive the same bundle holding the point count and a flow marker. After
 * navigating, the listener sends a reward analytics event whose last argument is the label text of
 * the chosen option, read from the binding.
 */
package com.welvozo.squishedpea.rewards.view

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.welvozo.squishedpea.databinding.LayoutRedeemRewardsBinding
import com.welvozo.squishedpea.rewards.RewardsAnalyticsHelper
import com.welvozo.squishedpea.R

class MyRewardsRedeemMorePointsClickListener(
    private val points : Int,
    private val fragment: MyRewardsFragment,
    private val binding: LayoutRedeemRewardsBinding,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val bundle = Bundle()
                // Both branches use the same key names, so renaming a key in only one branch
                // leaves the two destinations with differently keyed bundles.
                bundle.putInt("points", points)
                bundle.putString("flow", "MyRewards")
                fragment.findNavController().navigate(R.id.groceryDollarsFragment, bundle, null, null)

                // Taking click action analytics
                val actionClickName = fragment.getString(R.string.rewards_click)
                // The two middle arguments are empty strings. The label is read at click time, so
                // the event carries whatever text the view shows at that moment.
                RewardsAnalyticsHelper.trackRewardEvents(actionClickName, "", "", binding.tvGroceryDollars.text.toString())
            }
            else -> {
                val bundle = Bundle()
                bundle.putInt("points", points)
                bundle.putString("flow", "MyRewards")
                fragment.findNavController().navigate(R.id.gasSavingsFragment, bundle, null, null)

                // Taking click action analytics
                val actionClickName = fragment.getString(R.string.rewards_click)
                RewardsAnalyticsHelper.trackRewardEvents(actionClickName, "", "", binding.tvGasSavings.text.toString())
            }
        }
    }
}

/*
 * Builds the navigation action to the donation redeem-success destination: the factory wraps flow,
 * balance points and the earned-dollar string into a NavDirections object, and its arguments
 * getter packs them into a Bundle under matching keys.
 */
package com.welvozo.squishedpea.rewards.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.welvozo.squishedpea.R

internal class CharityDonationsFragmentDirections private constructor() {
    data class ActionToCharityDonationsRedeemSuccess(
        val flow: String,
        val balancePoints: Int,
        val earnDollar: String
    ) : NavDirections {
        /**
         * Navigation uses this resource id to find the action in the graph.
         */
        override val actionId: Int = R.id.action_to_charityDonationsRedeemSuccess

        /**
         * A new Bundle is built on each access, so callers that change it leave this object
         * unchanged.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("flow", this.flow)
                result.putInt("balancePoints", this.balancePoints)
                result.putString("earnDollar", this.earnDollar)
                return result
            }
    }

    companion object {
        fun actionToCharityDonationsRedeemSuccess(flow: String, balancePoints: Int, earnDollar: String): NavDirections =
            ActionToCharityDonationsRedeemSuccess(flow, balancePoints, earnDollar)
    }
}

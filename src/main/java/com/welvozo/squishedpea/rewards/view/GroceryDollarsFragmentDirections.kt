/*
 * Builds the navigation action to the redeem-success destination by packing flow, balancePoints
 * and earnDollar into a Bundle. The keys match the ones
 * GroceryDollarsRedeemSuccessFragmentArgs.fromBundle reads.
 */
package com.welvozo.squishedpea.rewards.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.welvozo.squishedpea.R

class GroceryDollarsFragmentDirections private constructor() {
    data class ActionToGroceryDollarsRedeemSuccess(
        val flow: String,
        val balancePoints: Int,
        val earnDollar: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_groceryDollarsRedeemSuccess
        /**
         * A new Bundle is built on every access, so changing one returned Bundle does not affect
         * later calls.
         */
        override val arguments: Bundle
            get() {
                var result = Bundle()
                result.putString("flow", this.flow)
                result.putInt("balancePoints", this.balancePoints)
                result.putString("earnDollar", this.earnDollar)
                return result
            }
    }

    companion object {
        /**
         * The return type is the NavDirections interface, so callers can hand the result straight
         * to navigation.
         */
        fun actionToGroceryDollarsRedeemSuccess(flow: String, balancePoints: Int, earnDollar: String): NavDirections =
            ActionToGroceryDollarsRedeemSuccess(flow, balancePoints, earnDollar)
    }
}

/*
 * Builds the navigation action to the gas savings redeem success destination.
 * actionToGasSavingsRedeemSuccess wraps its three values in ActionToGasSavingsRedeemSuccess. The
 * arguments getter of that class packs them into a Bundle under the keys flow, balancePoints and
 * earnDollar.
 */
package com.welvozo.squishedpea.rewards.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.welvozo.squishedpea.R

class GasSavingsFragmentDirections private constructor() {
  data class ActionToGasSavingsRedeemSuccess(
    val flow: String,
    val balancePoints: Int,
    val earnDollar: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_gasSavingsRedeemSuccess

    /**
     * A new Bundle is built on every read, so changes to one returned Bundle do not carry over to
     * later reads.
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
    fun actionToGasSavingsRedeemSuccess(
      flow: String,
      balancePoints: Int,
      earnDollar: String
    ): NavDirections = ActionToGasSavingsRedeemSuccess(flow, balancePoints, earnDollar)
  }
}

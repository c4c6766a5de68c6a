/*
 * Builds the navigation actions that leave the deli landing screen. Each action pairs a
 * destination action id with a Bundle of its arguments. The companion factory returns the private
 * LandingToDeliProductList as a plain NavDirections, so callers see only actionId and arguments.
 */
package com.welvozo.squishedpea.deli.landingscreen.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welvozo.squishedpea.R
import com.welvozo.squishedpea.deli.cart.data.local.DeliCartItem
import java.io.Serializable

class DeliLandingPageFragmentDirections private constructor() {
  companion object {
    fun landingToDeliProductList(query: String? = null, showSpecials: Boolean = false):
        NavDirections = LandingToDeliProductList(query, showSpecials)
  }

  private data class LandingToDeliProductList(
    public val queryArg: String? = null,
    public val showSpecials: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_landing_to_deli_product_list

    /**
     * Each read of this getter builds a new Bundle. A null query is stored as a null string under
     * "queryArg".
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("queryArg", this.queryArg)
      result.putBoolean("showSpecials", this.showSpecials)
      return result
    }
  }

  private data class ActionToDeliProductDetail(
    public val deliProductIdArg: String? = null,
    public val isUpdateArg: Boolean = false,
    public val deliOrderItem: DeliCartItem? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_deli_product_detail

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("deliProductIdArg", this.deliProductIdArg)
      result.putBoolean("isUpdateArg", this.isUpdateArg)
      // The item goes in with putParcelable if DeliCartItem implements Parcelable, and with
      // putSerializable if it implements only Serializable. If it implements neither, the bundle
      // has no "deliOrderItem" entry.
      if (Parcelable::class.java.isAssignableFrom(DeliCartItem::class.java)) {
        result.putParcelable("deliOrderItem", this.deliOrderItem as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(DeliCartItem::class.java)) {
        result.putSerializable("deliOrderItem", this.deliOrderItem as Serializable?)
      }
      return result
    }
  }
}

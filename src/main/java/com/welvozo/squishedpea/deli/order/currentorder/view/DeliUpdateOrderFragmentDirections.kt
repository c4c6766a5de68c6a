/*
 * Builds the navigation action from the update-order screen to deli product detail and packs its
 * optional product id, update flag and cart item into the argument Bundle.
 */
package com.welvozo.squishedpea.deli.order.currentorder.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welvozo.squishedpea.R
import com.welvozo.squishedpea.deli.cart.data.local.DeliCartItem
import java.io.Serializable

class DeliUpdateOrderFragmentDirections {
  public data class ActionToDeliProductDetail(
    public val deliProductIdArg: String? = null,
    public val isUpdateArg: Boolean = false,
    public val deliOrderItem: DeliCartItem? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_deli_product_detail

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null product id is still written under its key, as a null value.
        result.putString("deliProductIdArg", this.deliProductIdArg)
        result.putBoolean("isUpdateArg", this.isUpdateArg)
        // Chooses at runtime how DeliCartItem is stored: Parcelable is tried first, then
        // Serializable. If it is neither, the deliOrderItem key is left out of the Bundle.
        if (Parcelable::class.java.isAssignableFrom(DeliCartItem::class.java)) {
          result.putParcelable("deliOrderItem", this.deliOrderItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DeliCartItem::class.java)) {
          result.putSerializable("deliOrderItem", this.deliOrderItem as Serializable?)
        }
        return result
      }
  }

  public companion object {
    /**
     * Every parameter is optional, so actionToDeliProductDetail() with no arguments carries a null
     * id, a false update flag and no order item.
     */
    public fun actionToDeliProductDetail(
      deliProductIdArg: String? = null,
      isUpdateArg: Boolean = false,
      deliOrderItem: DeliCartItem? = null,
    ): NavDirections = ActionToDeliProductDetail(deliProductIdArg, isUpdateArg, deliOrderItem)
  }
}

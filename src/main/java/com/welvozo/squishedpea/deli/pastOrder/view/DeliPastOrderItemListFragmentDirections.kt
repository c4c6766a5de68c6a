/*
 * Builds navigation directions from the past-order item list to the product detail destination.
 * ActionToProductDetail holds an optional product id, an update flag and an optional cart item,
 * and turns them into the Bundle the navigation component reads under fixed keys. Equality and
 * hashing cover all three fields, so actions with the same arguments compare equal.
 */
package com.welvozo.squishedpea.deli.pastOrder.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welvozo.squishedpea.R
import com.welvozo.squishedpea.deli.cart.data.local.DeliCartItem
import java.io.Serializable

/**
 * The private constructor means only the nested action class is ever created.
 */
class DeliPastOrderItemListFragmentDirections private constructor() {
    companion object {
    }

    class ActionToProductDetail(
        val deliProductIdArg: String? = null,
        val isUpdateArg: Boolean = false,
        val deliOrderItem: DeliCartItem? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_deli_product_detail

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("deliProductIdArg", this.deliProductIdArg)
                result.putBoolean("isUpdateArg", this.isUpdateArg)
                // The cart item goes in as a Parcelable if DeliCartItem implements it, or else as
                // a Serializable; if it is neither, the key is left out.
                if (Parcelable::class.java.isAssignableFrom(DeliCartItem::class.java)) {
                    result.putParcelable("deliOrderItem", deliOrderItem as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(DeliCartItem::class.java)) {
                    result.putSerializable("deliOrderItem", deliOrderItem as Serializable?)
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToProductDetail) return false

            if (deliProductIdArg != other.deliProductIdArg) return false
            if (isUpdateArg != other.isUpdateArg) return false
            if (deliOrderItem != other.deliOrderItem) return false

            return true
        }

        override fun hashCode(): Int {
            var result = deliProductIdArg?.hashCode() ?: 0
            // Fields are combined with multiplier 31, so a null id, a true flag and a null item
            // give 31*(31*0+1)+0 = 31.
            result = 31 * result + (if (isUpdateArg) 1 else 0)
            result = 31 * result + (deliOrderItem?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ActionToProductDetail(deliProductIdArg=$deliProductIdArg, isUpdateArg=$isUpdateArg, deliOrderItem=$deliOrderItem)"
        }
    }
}

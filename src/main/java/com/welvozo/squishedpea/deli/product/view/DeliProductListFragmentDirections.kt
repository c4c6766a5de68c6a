/*
 * Navigation action to the product detail screen. It packs its three fields under the keys that
 * DeliProductDetailsFragmentArgs.fromBundle reads.
 */
package com.welvozo.squishedpea.deli.product.view

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections
import com.welvozo.squishedpea.R

import com.welvozo.squishedpea.deli.cart.data.local.DeliCartItem

import java.io.Serializable

class DeliProductListFragmentDirections {
    data class ActionToDeliProductDetail(
        val deliProductIdArg: String? = null,
        val isUpdateArg: Boolean = false,
        val deliOrderItem: DeliCartItem? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_deli_product_detail

        /**
         * Each read builds a new Bundle from the current field values.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
                // The id key is written even when the id is null, which satisfies the detail
                // screen's presence check.
                result.putString("deliProductIdArg", this.deliProductIdArg)
                result.putBoolean("isUpdateArg", this.isUpdateArg)
                // Parcelable is tried first, so a type that is both Parcelable and Serializable is
                // stored as Parcelable. If DeliCartItem is neither, the key is left out, and the
                // detail screen then reads the item as null.
                if (Parcelable::class.java.isAssignableFrom(DeliCartItem::class.java)) {
                    result.putParcelable("deliOrderItem", this.deliOrderItem as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(DeliCartItem::class.java)) {
                    result.putSerializable("deliOrderItem", this.deliOrderItem as Serializable?)
                }
            return result
        }
    }

    companion object {
    }
}

/*
 * Builds the navigation action that opens the deli product detail screen, carrying an optional
 * product id, an update flag and an optional cart item. Callers get it from the companion factory,
 * and the data class packs its three fields into a fresh Bundle each time `arguments` is read.
 */
package com.welvozo.squishedpea.deli.cart.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welvozo.squishedpea.R
import com.welvozo.squishedpea.deli.cart.data.local.DeliCartItem
import java.io.Serializable

class DeliCartFragmentDirections private constructor() {
    data class ActionToDeliProductDetail(
        val deliProductIdArg: String? = null,
        val isUpdateArg: Boolean = false,
        val deliOrderItem: DeliCartItem? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_deli_product_detail

        override val arguments: Bundle
            @SuppressLint("NewApi")
            get() {
                val result = Bundle()
                result.putString("deliProductIdArg", this.deliProductIdArg)
                result.putBoolean("isUpdateArg", this.isUpdateArg)
                // The branch is chosen from DeliCartItem's class at runtime. Parcelable is checked
                // before Serializable. If the class is neither, no "deliOrderItem" entry is
                // written. A null item is stored as a null value under the key.
                if (Parcelable::class.java.isAssignableFrom(DeliCartItem::class.java)) {
                    result.putParcelable("deliOrderItem", this.deliOrderItem as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(DeliCartItem::class.java)) {
                    result.putSerializable("deliOrderItem", this.deliOrderItem as Serializable?)
                }
                return result
            }
    }

    companion object {
        fun actionToDeliProductDetail(
            deliProductIdArg: String? = null,
            isUpdateArg: Boolean = false,
            deliOrderItem: DeliCartItem? = null
        ): NavDirections = ActionToDeliProductDetail(deliProductIdArg, isUpdateArg, deliOrderItem)
    }
}

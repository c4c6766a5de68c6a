/*
 * Rebuilds the product detail screen's navigation arguments from a Bundle. fromBundle reads three
 * keys in turn and throws if the product id key is absent. A missing update flag becomes false,
 * and a missing cart item becomes null.
 */
package com.welvozo.squishedpea.deli.product.view

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.welvozo.squishedpea.deli.cart.data.local.DeliCartItem

import java.io.Serializable

data class DeliProductDetailsFragmentArgs(
        val deliProductIdArg: String?,
        val isUpdateArg: Boolean,
        val deliOrderItem: DeliCartItem?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeliProductDetailsFragmentArgs {
            // The class loader is set so the Bundle can rebuild the DeliCartItem stored in it.
            bundle.classLoader = DeliProductDetailsFragmentArgs::class.java.classLoader
            val __deliProductId : String?
            if (bundle.containsKey("deliProductIdArg")) {
                __deliProductId = bundle.getString("deliProductIdArg")
            } else {
                throw IllegalArgumentException("Required argument \"deliProductIdArg\" is missing and does not have an android:defaultValue")
            }
            val __isUpdate : Boolean
            if (bundle.containsKey("isUpdateArg")) {
                __isUpdate = bundle.getBoolean("isUpdateArg")
            } else {
                __isUpdate = false
            }
            val __deliOrderItem  : DeliCartItem?
            if (bundle.containsKey("deliOrderItem")) {
                // This runtime check throws unless DeliCartItem is Parcelable or Serializable.
                if (Parcelable::class.java.isAssignableFrom(DeliCartItem::class.java) || Serializable::class.java.isAssignableFrom(DeliCartItem::class.java)) {
                    // A stored null value casts to null here rather than failing.
                    __deliOrderItem = bundle.get("deliOrderItem") as DeliCartItem?
                } else {
                    throw UnsupportedOperationException(DeliCartItem::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __deliOrderItem = null
            }
            return DeliProductDetailsFragmentArgs(
                __deliProductId, __isUpdate, __deliOrderItem)
        }
    }
}

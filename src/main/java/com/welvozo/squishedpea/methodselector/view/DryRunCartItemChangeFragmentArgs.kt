/*
 * Rebuilds the fragment's arguments from a Bundle and throws as soon as the input is bad.
 * removedItems is required and must be non-null. destination is optional and falls back to "none"
 * only when its key is absent.
 */
package com.welvozo.squishedpea.methodselector.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.welvozo.squishedpea.methodselector.data.dataclass.DryRunRemovedCartProducts
import java.io.Serializable

data class DryRunCartItemChangeFragmentArgs(
  val removedItems: DryRunRemovedCartProducts,
  val destination: String = "none"
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DryRunCartItemChangeFragmentArgs {
      // Setting the class loader lets the bundle rebuild DryRunRemovedCartProducts from its stored
      // form.
      bundle.setClassLoader(DryRunCartItemChangeFragmentArgs::class.java.classLoader)
      val __removedItems : DryRunRemovedCartProducts?
      if (bundle.containsKey("removedItems")) {
        // Only Parcelable or Serializable types can be read back from a bundle, and any other type
        // throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(DryRunRemovedCartProducts::class.java) ||
            Serializable::class.java.isAssignableFrom(DryRunRemovedCartProducts::class.java)) {
          __removedItems = bundle.get("removedItems") as DryRunRemovedCartProducts?
        } else {
          throw UnsupportedOperationException(DryRunRemovedCartProducts::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A stored null is rejected because the property is non-null.
        if (__removedItems == null) {
          throw IllegalArgumentException("Argument \"removedItems\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"removedItems\" is missing and does not have an android:defaultValue")
      }
      val __destination : String?
      if (bundle.containsKey("destination")) {
        __destination = bundle.getString("destination")
        // A key that is present with a null value throws, unlike a missing key, which gets the
        // default.
        if (__destination == null) {
          throw IllegalArgumentException("Argument \"destination\" is marked as non-null but was passed a null value.")
        }
      } else {
        __destination = "none"
      }
      return DryRunCartItemChangeFragmentArgs(__removedItems, __destination)
    }
  }
}

/*
 * Holds the three string arguments of the BMSM detail destination and rebuilds them from a
 * navigation Bundle. fromBundle reads each key in turn and throws IllegalArgumentException as soon
 * as one is absent or stored as null. As a result, an instance it returns always has all three
 * values non-null.
 */
package com.welvozo.squishedpea.listing.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class BmsmDetailFragmentArgs(
  val bmsmPodGroupId: String,
  val bmsmPodGroupDescription: String,
  val bmsmPodMaxQuantity: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BmsmDetailFragmentArgs {
      // Setting the class loader before any read lets the Bundle unparcel its contents with this
      // class's loader.
      bundle.setClassLoader(BmsmDetailFragmentArgs::class.java.classLoader)
      val __bmsmPodGroupId : String?
      if (bundle.containsKey("bmsmPodGroupId")) {
        __bmsmPodGroupId = bundle.getString("bmsmPodGroupId")
        if (__bmsmPodGroupId == null) {
          throw IllegalArgumentException("Argument \"bmsmPodGroupId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bmsmPodGroupId\" is missing and does not have an android:defaultValue")
      }
      val __bmsmPodGroupDescription : String?
      if (bundle.containsKey("bmsmPodGroupDescription")) {
        __bmsmPodGroupDescription = bundle.getString("bmsmPodGroupDescription")
        if (__bmsmPodGroupDescription == null) {
          throw IllegalArgumentException("Argument \"bmsmPodGroupDescription\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bmsmPodGroupDescription\" is missing and does not have an android:defaultValue")
      }
      val __bmsmPodMaxQuantity : String?
      if (bundle.containsKey("bmsmPodMaxQuantity")) {
        __bmsmPodMaxQuantity = bundle.getString("bmsmPodMaxQuantity")
        if (__bmsmPodMaxQuantity == null) {
          throw IllegalArgumentException("Argument \"bmsmPodMaxQuantity\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bmsmPodMaxQuantity\" is missing and does not have an android:defaultValue")
      }
      return BmsmDetailFragmentArgs(__bmsmPodGroupId, __bmsmPodGroupDescription, __bmsmPodMaxQuantity)
    }
  }
}

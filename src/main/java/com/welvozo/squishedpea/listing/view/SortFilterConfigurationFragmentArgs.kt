/*
 * Rebuilds the sort filter screen's arguments from a navigation bundle and requires a non-null
 * searchKey string.
 */
package com.welvozo.squishedpea.listing.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class SortFilterConfigurationFragmentArgs(
  val searchKey: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SortFilterConfigurationFragmentArgs {
      bundle.classLoader = SortFilterConfigurationFragmentArgs::class.java.classLoader
      val __searchKey : String?
      if (bundle.containsKey("searchKey")) {
        __searchKey = bundle.getString("searchKey")
        // For example, a bundle that maps searchKey to null fails here, while an empty string
        // passes.
        if (__searchKey == null) {
          throw IllegalArgumentException("Argument \"searchKey\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A bundle with no searchKey entry at all fails before the null check is reached.
        throw IllegalArgumentException("Required argument \"searchKey\" is missing and does not have an android:defaultValue")
      }
      return SortFilterConfigurationFragmentArgs(__searchKey)
    }
  }
}

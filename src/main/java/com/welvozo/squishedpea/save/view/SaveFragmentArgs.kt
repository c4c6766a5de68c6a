/*
 * Holds the save screen's navigation argument, read from a Bundle by fromBundle.
 */
package com.welvozo.squishedpea.save.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class SaveFragmentArgs(
  val showBottomSheet: Boolean
): NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SaveFragmentArgs {
      // Set before reading so the bundle unparcels with this app's class loader.
      bundle.classLoader = SaveFragmentArgs::class.java.classLoader
      val __showBottomSheet : Boolean
      // A missing key defaults to false.
      if (bundle.containsKey("showBottomSheet")) {
        __showBottomSheet = bundle.getBoolean("showBottomSheet")
      } else {
        __showBottomSheet = false
      }
      return SaveFragmentArgs(__showBottomSheet)
    }
  }
}

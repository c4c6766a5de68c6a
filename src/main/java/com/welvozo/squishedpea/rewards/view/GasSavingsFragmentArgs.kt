/*
 * Holds the navigation arguments for the gas savings screen and rebuilds them from a Bundle: flow
 * is required and must be non-null, and points defaults to 0.
 */
package com.welvozo.squishedpea.rewards.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class GasSavingsFragmentArgs(
  val flow: String,
  val points: Int = 0
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GasSavingsFragmentArgs {
      // Sets this class's loader on the bundle so its contents can be unmarshalled with the app's
      // classes.
      bundle.setClassLoader(GasSavingsFragmentArgs::class.java.classLoader)
      val __flow : String?
      if (bundle.containsKey("flow")) {
        __flow = bundle.getString("flow")
        // A present key that holds null is rejected like a missing key; both cases throw
        // IllegalArgumentException.
        if (__flow == null) {
          throw IllegalArgumentException("Argument \"flow\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"flow\" is missing and does not have an android:defaultValue")
      }
      val __points : Int
      if (bundle.containsKey("points")) {
        __points = bundle.getInt("points")
      } else {
        // A missing points key falls back to 0, the same as the constructor default.
        __points = 0
      }
      return GasSavingsFragmentArgs(__flow, __points)
    }
  }
}

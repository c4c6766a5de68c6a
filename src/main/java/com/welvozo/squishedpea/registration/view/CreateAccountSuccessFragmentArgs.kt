/*
 * Carries the flow and firstName strings for the account-success screen and rebuilds them from a
 * Bundle through fromBundle, reading each key the same way.
 */
package com.welvozo.squishedpea.registration.view

import android.os.Bundle
import androidx.navigation.NavArgs

public data class CreateAccountSuccessFragmentArgs(
  public val flow: String,
  public val firstName: String
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CreateAccountSuccessFragmentArgs {
      // Sets this class's loader on the Bundle before any read, so unparcelling uses the app's
      // classes.
      bundle.setClassLoader(CreateAccountSuccessFragmentArgs::class.java.classLoader)
      val __flow : String?
      if (bundle.containsKey("flow")) {
        __flow = bundle.getString("flow")
        if (__flow == null) {
          throw IllegalArgumentException("Argument \"flow\" is marked as non-null but was passed a null value.")
        }
      } else {
        // An absent key gives the literal text "null"; only a present key holding null throws.
        __flow = "null"
      }
      val __firstName : String?
      if (bundle.containsKey("firstName")) {
        __firstName = bundle.getString("firstName")
        if (__firstName == null) {
          throw IllegalArgumentException("Argument \"firstName\" is marked as non-null but was passed a null value.")
        }
      } else {
        __firstName = "null"
      }
      return CreateAccountSuccessFragmentArgs(__flow, __firstName)
    }
  }
}

/*
 * Holds the arguments passed to the loyalty card creation screen and rebuilds them from a
 * navigation Bundle. fromBundle reads the four string keys the same way, then the boolean, and
 * passes them to the constructor in declaration order.
 */
package com.welvozo.squishedpea.registration.view

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class CreateLoyaltyCardFragmentArgs(
  val firstName: String,
  val lastName: String,
  val email: String,
  val flow: String,
  val isFromVerifyEmailFragment: Boolean
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CreateLoyaltyCardFragmentArgs {
      // Sets the loader the Bundle uses to unparcel its contents, so it must run before the first
      // read.
      bundle.setClassLoader(CreateLoyaltyCardFragmentArgs::class.java.classLoader)
      // A missing key falls back to an empty string, but a key present with a null value yields
      // null and is rejected below.
      val __firstName : String? = if (bundle.containsKey("firstName")) {
        bundle.getString("firstName")
      } else {
        ""
      }
      if (__firstName == null) {
        throw IllegalArgumentException("Argument \"firstName\" is marked as non-null but was passed a null value.")
      }
      val __lastName : String? = if (bundle.containsKey("lastName")) {
        bundle.getString("lastName")
      } else {
        ""
      }
      if (__lastName == null) {
        throw IllegalArgumentException("Argument \"lastName\" is marked as non-null but was passed a null value.")
      }
      val __email : String? = if (bundle.containsKey("email")) {
        bundle.getString("email")
      } else {
        ""
      }
      if (__email == null) {
        throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
      }
      val __flow : String? = if (bundle.containsKey("flow")) {
        bundle.getString("flow")
      } else {
        ""
      }
      if (__flow == null) {
        throw IllegalArgumentException("Argument \"flow\" is marked as non-null but was passed a null value.")
      }
      // A missing flag defaults to false; no null check is needed for a primitive.
      val __isFromVerifyEmailFragment = if (bundle.containsKey("isFromVerifyEmailFragment")) {
        bundle.getBoolean("isFromVerifyEmailFragment")
      } else {
        false
      }
      return CreateLoyaltyCardFragmentArgs(
          __firstName,
          __lastName,
          __email,
          __flow,
          __isFromVerifyEmailFragment
      )
    }
  }
}

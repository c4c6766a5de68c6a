/*
 * Holds the five navigation arguments of the time slot selector screen and reads them back from a
 * Bundle. Each key is handled the same way: if it is present, its string is used; if it is present
 * but null, IllegalArgumentException is thrown; if it is absent, a fallback is used. destination
 * has no default in the constructor, yet fromBundle falls back to none when it is absent; previous
 * also falls back to none, and the other three fall back to empty.
 */
package com.welvozo.squishedpea.timeslot.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class TimeSlotSelectorFragmentArgs(
  val destination: String,
  val previous: String = "none",
  val origin: String = "",
  val zip: String = "",
  val pickupLocationId: String = ""

) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TimeSlotSelectorFragmentArgs {
      // The class loader is set before any read so the bundle can unparcel its values.
      bundle.classLoader = TimeSlotSelectorFragmentArgs::class.java.classLoader
      // For example, a bundle holding only zip yields destination none, previous none, the given
      // zip, and empty origin and pickupLocationId.
      val __destination : String?
      if (bundle.containsKey("destination")) {
        // getString also returns null when the key holds a value that is not a String, so that
        // case throws as well.
        __destination = bundle.getString("destination")
        if (__destination == null) {
          throw IllegalArgumentException("Argument \"destination\" is marked as non-null but was passed a null value.")
        }
      } else {
        __destination = "none"
      }
      val __previous : String?
      if (bundle.containsKey("previous")) {
        __previous = bundle.getString("previous")
        if (__previous == null) {
          throw IllegalArgumentException("Argument \"previous\" is marked as non-null but was passed a null value.")
        }
      } else {
        __previous = "none"
      }
      val __origin : String?
      if (bundle.containsKey("origin")) {
        __origin = bundle.getString("origin")
        if (__origin == null) {
          throw IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.")
        }
      } else {
        __origin = ""
      }
      val __zip : String?
      if (bundle.containsKey("zip")) {
        __zip = bundle.getString("zip")
        if (__zip == null) {
          throw IllegalArgumentException("Argument \"zip\" is marked as non-null but was passed a null value.")
        }
      } else {
        __zip = ""
      }
      val __pickupLocationId : String?
      if (bundle.containsKey("pickupLocationId")) {
        __pickupLocationId = bundle.getString("pickupLocationId")
        if (__pickupLocationId == null) {
          throw IllegalArgumentException("Argument \"pickupLocationId\" is marked as non-null but was passed a null value.")
        }
      } else {
        __pickupLocationId = ""
      }
      // The positional order must match the constructor: destination, previous, origin, zip,
      // pickupLocationId.
      return TimeSlotSelectorFragmentArgs(__destination, __previous, __origin, __zip,
          __pickupLocationId)
    }
  }
}

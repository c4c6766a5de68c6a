/*
 * Holds the add-card screen's two integer navigation arguments, origin and count, and rebuilds
 * them from a Bundle. Equality, hash and text form all use both values.
 */
package com.welvozo.squishedpea.payment.view

import android.os.Bundle
import androidx.navigation.NavArgs

class PaymentAddNewCardFragmentArgs(
  val origin: Int,
  val count: Int,
) : NavArgs {
  
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Compares exact runtime classes, so an instance of a subclass is never equal.
    if (other == null || this::class.java != other::class.java) return false
    
    other as PaymentAddNewCardFragmentArgs
    
    if (this.origin != other.origin) return false
    if (this.count != other.count) return false
    
    return true
  }
  
  override fun hashCode(): Int{
    var result = origin
    // Uses a multiplier of 31. For example, origin 2 and count 3 give 31*2+3 = 65.
    result = 31 * result + count
    return result
  }
  
  override fun toString(): String{
    return "PaymentAddNewCardFragmentArgs(origin=${origin}, count=${count})"
  }
  
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PaymentAddNewCardFragmentArgs {
      // Sets the class loader before any read so the bundle unparcels with this app's classes.
      bundle.setClassLoader(PaymentAddNewCardFragmentArgs::class.java.classLoader)
      val __origin : Int
      // Both keys are required. A missing key throws IllegalArgumentException instead of
      // defaulting to 0. Origin is checked first, so when both keys are missing, the error names
      // origin.
      if (bundle.containsKey("origin")) {
        __origin = bundle.getInt("origin")
      } else {
        throw IllegalArgumentException("Required argument \"origin\" is missing and does not have an android:defaultValue")
      }
      val __count : Int
      if (bundle.containsKey("count")) {
        __count = bundle.getInt("count")
      } else {
        throw IllegalArgumentException("Required argument \"count\" is missing and does not have an android:defaultValue")
      }
      return PaymentAddNewCardFragmentArgs(__origin, __count)
    }
  }
}

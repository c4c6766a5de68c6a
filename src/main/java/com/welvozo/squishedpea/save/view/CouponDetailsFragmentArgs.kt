/*
 * Holds the single required couponId navigation argument and rebuilds it from a Bundle, rejecting
 * a missing key or a null value with IllegalArgumentException; equality, hashing and the text form
 * depend on couponId alone.
 */
package com.welvozo.squishedpea.save.view

import android.os.Bundle
import androidx.navigation.NavArgs

public data class CouponDetailsFragmentArgs(
  public val couponId: String
) : NavArgs {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CouponDetailsFragmentArgs) return false
    if (this.couponId != other.couponId) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = couponId.hashCode()
    return result
  }

  public override fun toString(): String {
    val result = "CouponDetailsFragmentArgs(couponId=$couponId)"
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CouponDetailsFragmentArgs {
      // The bundle's class loader is set to this class's loader before any value is read from it.
      bundle.setClassLoader(CouponDetailsFragmentArgs::class.java.getClassLoader())
      val couponId : String?
      if (bundle.containsKey("couponId")) {
        couponId = bundle.getString("couponId")
        if (couponId == null) {
          throw IllegalArgumentException("Argument \"couponId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"couponId\" is missing and does not have an android:defaultValue")
      }

      return CouponDetailsFragmentArgs(couponId)
    }
  }
}

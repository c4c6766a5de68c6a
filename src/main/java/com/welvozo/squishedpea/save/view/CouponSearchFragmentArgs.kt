/*
 * Holds the searchKey navigation argument and rebuilds it from a Bundle; equality, hashing and the
 * text form depend on searchKey alone.
 */
package com.welvozo.squishedpea.save.view

import android.os.Bundle
import androidx.navigation.NavArgs

public data class CouponSearchFragmentArgs(
  public val searchKey: String
) : NavArgs {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CouponSearchFragmentArgs) return false
    if (this.searchKey != other.searchKey) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = searchKey.hashCode()
    return result
  }

  public override fun toString(): String {
    val result = "CouponSearchFragmentArgs(searchKey=$searchKey)"
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CouponSearchFragmentArgs {
      // The class loader is set before any read, as in CouponDetailsFragmentArgs.
      bundle.setClassLoader(CouponSearchFragmentArgs::class.java.getClassLoader())
      val searchKey : String?
      if (bundle.containsKey("searchKey")) {
        // A key that is present but maps to null is rejected with IllegalArgumentException rather
        // than given the default.
        searchKey = bundle.getString("searchKey")
        if (searchKey == null) {
          throw IllegalArgumentException("Argument \"searchKey\" is marked as non-null but was passed a null value.")
        }
      } else {
        // An absent key is not an error here, and the argument falls back to an empty string.
        searchKey = ""
      }

      return CouponSearchFragmentArgs(searchKey)
    }
  }
}

/*
 * Holds the integer reset type passed to the reset-credentials screen and rebuilds it from a
 * Bundle. Equality, hash and string form depend only on that integer.
 */
package com.welvozo.squishedpea.login.view

import android.os.Bundle
import androidx.navigation.NavArgs

class ResetCredentialsFragmentArgs(
  val resetType: Int
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ResetCredentialsFragmentArgs) return false
    if (resetType != other.resetType) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is the reset type itself, so a reset type of 3 hashes to 3.
    var result = resetType
    return result
  }

  override fun toString(): String =
      "ResetCredentialsFragmentArgs(resetType=$resetType)"

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ResetCredentialsFragmentArgs {
      bundle.setClassLoader(ResetCredentialsFragmentArgs::class.java.classLoader)
      val __resetType : Int
      // A missing key gives a reset type of 0.
      if (bundle.containsKey("resetType")) {
        __resetType = bundle.getInt("resetType")
      } else {
        __resetType = 0
      }
      return ResetCredentialsFragmentArgs(__resetType)
    }
  }
}

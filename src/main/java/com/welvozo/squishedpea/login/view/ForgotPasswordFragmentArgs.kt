/*
 * Holds the token navigation argument for the forgot-password screen and rebuilds it from a
 * Bundle. Equality, hash and string form depend only on the token.
 */
package com.welvozo.squishedpea.login.view

import android.os.Bundle
import androidx.navigation.NavArgs

class ForgotPasswordFragmentArgs(
  val token: String
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ForgotPasswordFragmentArgs) return false
    if (token != other.token) return false
    return true
  }

  /**
   * Equal tokens give equal hashes, which keeps hashCode consistent with equals.
   */
  override fun hashCode(): Int {
    var result = token.hashCode()
    return result
  }

  override fun toString(): String =
      "ForgotPasswordFragmentArgs(token=$token)"

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ForgotPasswordFragmentArgs {
      bundle.setClassLoader(ForgotPasswordFragmentArgs::class.java.classLoader)
      val __token : String
      // A missing key yields an empty token, but a key that is present with a null value throws
      // IllegalArgumentException.
      if (bundle.containsKey("token")) {
        __token = bundle.getString("token") ?: throw IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.")
      } else {
        __token = ""
      }
      return ForgotPasswordFragmentArgs(__token)
    }
  }
}

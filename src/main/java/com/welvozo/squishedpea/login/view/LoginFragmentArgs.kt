/*
 * Holds the login screen's three navigation arguments and rebuilds them from a Bundle, filling in
 * defaults for missing keys. The equals, hashCode and toString methods use all three fields.
 */
package com.welvozo.squishedpea.login.view

import android.os.Bundle
import androidx.navigation.NavArgs

class LoginFragmentArgs(
  val isSecuredLogin: Boolean,
  val destination: String,
  val isFromUnauthenticated: Boolean
) : NavArgs {
  /**
   * Two instances are equal only when the secured flag, the destination and the unauthenticated
   * flag all match.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LoginFragmentArgs) return false
    if (isSecuredLogin != other.isSecuredLogin) return false
    if (destination != other.destination) return false
    if (isFromUnauthenticated != other.isFromUnauthenticated) return false
    return true
  }

  /**
   * Combines the fields with the multiplier 31, with each boolean counted as 1 or 0. For example,
   * true, "a" and false give (31*1 + 97)*31 + 0 = 3968.
   */
  override fun hashCode(): Int {
    var result = if (isSecuredLogin) 1 else 0
    result = 31 * result + destination.hashCode()
    result = 31 * result + if (isFromUnauthenticated) 1 else 0
    return result
  }

  override fun toString(): String =
      "LoginFragmentArgs(isSecuredLogin=$isSecuredLogin, destination=$destination, isFromUnauthenticated=$isFromUnauthenticated)"

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LoginFragmentArgs {
      bundle.setClassLoader(LoginFragmentArgs::class.java.classLoader)
      val __isSecuredLogin : Boolean
      // A missing secured-login key defaults to false.
      if (bundle.containsKey("isSecuredLogin")) {
        __isSecuredLogin = bundle.getBoolean("isSecuredLogin")
      } else {
        __isSecuredLogin = false
      }
      val __destination : String
      // A missing destination becomes "none", while a key that is present with a null value throws
      // IllegalArgumentException instead of using the fallback.
      if (bundle.containsKey("destination")) {
        __destination = bundle.getString("destination") ?: throw IllegalArgumentException("Argument \"destination\" is marked as non-null but was passed a null value.")
      } else {
        __destination = "none"
      }
      val __isFromUnauthenticated : Boolean
      // As with the secured-login flag, a missing key defaults to false.
      if (bundle.containsKey("isFromUnauthenticated")) {
        __isFromUnauthenticated = bundle.getBoolean("isFromUnauthenticated")
      } else {
        __isFromUnauthenticated = false
      }
      return LoginFragmentArgs(__isSecuredLogin, __destination, __isFromUnauthenticated)
    }
  }
}

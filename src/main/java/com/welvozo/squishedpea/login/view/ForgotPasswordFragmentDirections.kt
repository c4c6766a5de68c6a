/*
 * Describes the navigation action from the forgot-password screen back to login, and writes its
 * three arguments into a Bundle under the keys that LoginFragmentArgs reads.
 */
package com.welvozo.squishedpea.login.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.welvozo.squishedpea.R

class ForgotPasswordFragmentDirections private constructor() {
  data class ActionForgotPasswordToLogin(
    val isSecuredLogin: Boolean,
    val destination: String,
    val isFromUnauthenticated: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_forgot_password_to_login

    /**
     * A new Bundle is built on every read, so changing one returned bundle does not affect later
     * ones.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isSecuredLogin", this.isSecuredLogin)
        result.putString("destination", this.destination)
        result.putBoolean("isFromUnauthenticated", this.isFromUnauthenticated)
        return result
      }
  }

  companion object {
    /**
     * The destination key is always written, so an omitted destination arrives as an empty string
     * rather than the "none" fallback in LoginFragmentArgs.
     */
    fun actionForgotPasswordToLogin(
      isSecuredLogin: Boolean = false,
      destination: String = "",
      isFromUnauthenticated: Boolean = false
    ): NavDirections = ActionForgotPasswordToLogin(isSecuredLogin, destination, isFromUnauthenticated)
  }
}

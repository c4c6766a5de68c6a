/*
 * Builds the two navigation actions available from the login screen, which lead to reset
 * credentials with an integer type or to the registration graph with a flow string. Each action
 * writes its argument into a fresh Bundle.
 */
package com.welvozo.squishedpea.login.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.welvozo.squishedpea.R

class LoginFragmentDirections private constructor() {
  data class ActionLoginFragmentToResetCredentialsFragment(
    val resetType: Int
  ) : NavDirections {
    /**
     * Unlike the registration action, this id is read through a getter on each access rather than
     * stored in a field, and the value is the same each time.
     */
    override val actionId: Int
      get() = R.id.action_loginFragment_to_resetCredentialsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("resetType", this.resetType)
        return result
      }
  }

  data class ActionLoginFragmentToNavGraphRegistration(
    val flow: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_loginFragment_to_nav_graph_registration

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("flow", this.flow)
        return result
      }
  }

  companion object {
    fun actionLoginFragmentToResetCredentialsFragment(resetType: Int): NavDirections =
        ActionLoginFragmentToResetCredentialsFragment(resetType)

    fun actionLoginFragmentToNavGraphRegistration(flow: String): NavDirections =
        ActionLoginFragmentToNavGraphRegistration(flow)
  }
}

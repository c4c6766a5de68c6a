/*
 * Navigation directions from the current-orders screen: one action passes a link, a title and a
 * fullscreen flag to the web view, and the other goes to the cart with no arguments.
 */
package com.welvozo.squishedpea.orderstatus.view

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welvozo.squishedpea.R

class CurrentOrdersFragmentDirections private constructor() {
  data class ActionCurrentOrdersFragmentToGlobalWebViewFragment(
    public val linkOrPath: String,
    public val title: String,
    public val fullscreen: Boolean = false
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_currentOrdersFragment_to_globalWebViewFragment

    /**
     * A new Bundle is built on each read, keyed by linkOrPath, title and fullscreen; fullscreen is
     * written even when it is false.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("linkOrPath", this.linkOrPath)
        result.putString("title", this.title)
        result.putBoolean("fullscreen", this.fullscreen)
        return result
      }
  }

  companion object {
    fun actionCurrentOrdersFragmentToGlobalWebViewFragment(
      linkOrPath: String,
      title: String,
      fullscreen: Boolean = false
    ): NavDirections = ActionCurrentOrdersFragmentToGlobalWebViewFragment(linkOrPath, title, fullscreen)

    /**
     * ActionOnlyNavDirections carries only the action id and an empty argument bundle.
     */
    fun actionCurrentOrdersFragmentToCartFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_currentOrdersFragment_to_cartFragment)
  }
}

/*
 * Builds the navigation action from the onboarding find-store screen to the store search
 * destination, packing five arguments into a Bundle under fixed keys. Callers get it only through
 * the companion factory, which fixes every argument except isFromPickup.
 */
package com.welvozo.squishedpea.onboarding.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.welvozo.squishedpea.R

class OnboardingFindStoreFragmentDirections private constructor() {
  private data class ActionToStoreSearchFragment(
    public val serviceType: String,
    public val zip: String,
    public val isFromPickup: Boolean,
    public val shouldShowNearByStores: Boolean,
    public val sourceScreen: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_storeSearchFragment

    /**
     * Creates a fresh Bundle on each read, and the key strings must match the argument names the
     * destination reads back.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("serviceType", this.serviceType)
        result.putBoolean("isFromPickup", this.isFromPickup)
        result.putBoolean("shouldShowNearByStores", this.shouldShowNearByStores)
        result.putString("zip", this.zip)
        result.putString("sourceScreen", this.sourceScreen)
        return result
      }
  }

  public companion object {
    public fun actionToStoreSearch(isFromPickUp: Boolean): NavDirections =
        ActionToStoreSearchFragment(serviceType="B", zip="", isFromPickup=isFromPickUp,
        shouldShowNearByStores=false, sourceScreen = "checkout_review")
  }
}

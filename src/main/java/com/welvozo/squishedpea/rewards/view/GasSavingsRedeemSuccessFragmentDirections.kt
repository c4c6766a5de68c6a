/*
 * Describes the navigation action from this screen back to the main screen, which carries a fuel
 * signup URL as its only argument.
 */
package com.welvozo.squishedpea.rewards.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.welvozo.squishedpea.R

class GasSavingsRedeemSuccessFragmentDirections private constructor() {
    data class ActionBackMainScreen(
        val fuelSignupUrl: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_back_main_screen

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // Builds a fresh Bundle on every access and stores the URL under the
                // "fuelSignupUrl" key. The fragment passes an empty string here.
                val result = Bundle()
                result.putString("fuelSignupUrl", this.fuelSignupUrl)
                return result
            }
    }

    companion object {
    }
}

/*
 * Describes the navigation action back to the main screen; the companion factory wraps
 * fuelSignupUrl in ActionBackMainScreen, which puts it in its arguments Bundle under the key
 * "fuelSignupUrl".
 */
package com.welvozo.squishedpea.rewards.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.welvozo.squishedpea.R

class CharityDonationsRedeemSuccessFragmentDirections {
    
    data class ActionBackMainScreen(val fuelSignupUrl: String) : NavDirections {
        override val actionId: Int = R.id.action_back_main_screen
        
        override val arguments: Bundle
            get() {
                // A new Bundle is built on each read.
                val result = Bundle()
                result.putString("fuelSignupUrl", this.fuelSignupUrl)
                return result
            }
    }

    companion object {
        fun actionBackMainScreen(fuelSignupUrl: String): NavDirections = ActionBackMainScreen(fuelSignupUrl)
    }
}

/*
 * Builds the navigation action back to the main screen, carrying fuelSignupUrl in a Bundle under
 * the key "fuelSignupUrl".
 */
package com.welvozo.squishedpea.rewards.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.welvozo.squishedpea.R

class GroceryDollarsRedeemSuccessFragmentDirections private constructor() {
    data class ActionBackMainScreen(
        val fuelSignupUrl: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_back_main_screen
        /**
         * A fresh Bundle is made each time this property is read.
         */
        override val arguments: Bundle
            get() {
                var result = Bundle()
                result.putString("fuelSignupUrl", this.fuelSignupUrl)
                return result
            }
    }

    companion object {
        fun actionBackMainScreen(fuelSignupUrl: String): NavDirections = ActionBackMainScreen(fuelSignupUrl)
    }
}

package com.welvozo.squishedpea.registration.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welvozo.squishedpea.R

/**
 * After biometrics are set up from the cart, the flow goes on to checkout.
 */
class EnableBiometricsFragmentDirections private constructor() {
    companion object {
        fun actionEnableBiometricsFragmentToNavGraphCheckout(): NavDirections =
            ActionOnlyNavDirections(R.id.action_enableBiometricsFragment_to_nav_graph_checkout)
    }
}

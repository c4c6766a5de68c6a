/*
 * Holds the one navigation argument, isFromOnboardingFlow. fromBundle rebuilds it from a Bundle
 * and gives false when the key is absent.
 */
package com.welvozo.squishedpea.customviews

import android.os.Bundle
import androidx.navigation.NavArgs

data class EcommerceEntryModalFragmentArgs(
    val isFromOnboardingFlow: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EcommerceEntryModalFragmentArgs {
            bundle.classLoader = EcommerceEntryModalFragmentArgs::class.java.classLoader
            val __isFromOnboardingFlow : Boolean
            // A missing key yields false, so a caller that passes no argument is treated as not
            // coming from onboarding.
            if (bundle.containsKey("isFromOnboardingFlow")) {
                __isFromOnboardingFlow = bundle.getBoolean("isFromOnboardingFlow")
            } else {
                __isFromOnboardingFlow = false
            }
            return EcommerceEntryModalFragmentArgs(__isFromOnboardingFlow)
        }
    }
}

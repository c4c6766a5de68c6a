/*
 * Click action that opens the brand terms and conditions URL from the fragment's remote config
 * through Utility.openUrl. The fragment must be attached when it runs, because requireContext
 * throws otherwise.
 */
package com.welvozo.squishedpea.checkout.view

import com.welvozo.squishedpea.utils.Utility

class BrandTermsClickAction(private val fragment: CheckoutSummaryFragment) : () -> Unit {

    override fun invoke() {
        Utility.openUrl(
            fragment.requireContext(),
            fragment.remoteConfig.brandTermsAndConditionsUrl,
            false
        )
    }
}

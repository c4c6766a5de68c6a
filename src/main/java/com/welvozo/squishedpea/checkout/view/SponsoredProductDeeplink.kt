/*
 * Parses the deeplink string from a sponsored item with DeeplinkConstant and navigates the
 * fragment to the result.
 */
package com.welvozo.squishedpea.checkout.view

import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink
import kotlin.jvm.functions.Function1

internal class SponsoredProductDeeplink(private val fragment: CheckoutConfirmationFragment) : Function1<String, Unit> {
    override fun invoke(it: String) {
        DeeplinkConstant.parseDeeplink(it).run {
            fragment.navigateToDeepLink(this)
        }
    }
}

/*
 * Turns a string from a callback into a deep link with DeeplinkConstant.deeplink and has the
 * fragment navigate to it.
 */
package com.welvozo.squishedpea.rewards.view

import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink

class SpecialOfferDetailsDeepLinkAction(private val fragment: SpecialOfferDetailsFragment) : Function1<String, Unit> {
    override fun invoke(it: String) {
        fragment.navigateToDeepLink(DeeplinkConstant.deeplink(it))
    }
}

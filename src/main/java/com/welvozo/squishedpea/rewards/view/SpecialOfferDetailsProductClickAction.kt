/*
 * Opens the product deep link built from the clicked product id and lets the fragment navigate
 * there.
 */
package com.welvozo.squishedpea.rewards.view

import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink

class SpecialOfferDetailsProductClickAction(private val fragment: SpecialOfferDetailsFragment) : Function2<String, Int, Unit> {
    override fun invoke(prodId: String, index: Int) {
        fragment.navigateToDeepLink(DeeplinkConstant.productDeeplink(prodId))
    }
}

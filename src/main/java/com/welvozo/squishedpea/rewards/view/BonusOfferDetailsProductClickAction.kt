/*
 * Navigates the fragment to the product detail deep link built from the tapped product's id.
 */
package com.welvozo.squishedpea.rewards.view

import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink

internal class BonusOfferDetailsProductClickAction(private val fragment: BonusOfferDetailsFragment) : Function2<String, Int, Unit> {
  override fun invoke(prodId: String, position: Int) {
    fragment.navigateToDeepLink(DeeplinkConstant.getProductDetailUri(prodId))
  }
}

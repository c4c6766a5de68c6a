package com.welvozo.squishedpea.save.view

import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink

/**
 * Product click — navigate to product detail by product ID.
 */
internal class ProductDeeplinkByIdCallback(
    private val fragment: CouponDetailsFragment
) : (String, Int) -> Unit {
    /**
     * The position is ignored; only the product id decides the destination.
     */
    override fun invoke(prodId: String, position: Int) {
        fragment.navigateToDeepLink(DeeplinkConstant.productUri(prodId))
    }
}

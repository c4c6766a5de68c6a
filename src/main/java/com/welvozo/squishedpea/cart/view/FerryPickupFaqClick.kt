package com.welvozo.squishedpea.cart.view

import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.R

/**
 * Opens the ferry pickup FAQ page by deep link and records the click.
 */
internal class FerryPickupFaqClick(private var fragment: CartFragment) : () -> Unit {

    override fun invoke(): Unit {
        // The web view's title is left empty.
        val deepLinkUrl =
            DeeplinkConstant.getGlobalWebViewUri("pages/island-ferry-pickup", "")
        fragment.navigateToDeepLink(deepLinkUrl)
        // The site location is the full page URL, not the deep link built above.
        MainActivityAnalyticsHelper.trackClick(
            siteLocation = "https://shop.example/pages/island-ferry-pickup",
            linkAction = fragment.getString(R.string.open_faqs_analytics),
            type = fragment.getString(R.string.how_ferry_orders_work_analytics),
            linkText = fragment.getString(R.string.faqs_analytics)
        )
        return
    }
}

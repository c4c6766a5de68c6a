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
        // The second argument is left empty, so no extra value is added to the link.
        val deepLinkUrl =
            DeeplinkConstant.getDeeplinkUri("pages/island-ferry-pickup", "")
        fragment.navigateToDeepLink(deepLinkUrl)
        // The event label is the full page URL, not the deep link built above.
        MainActivityAnalyticsHelper.trackClick(
            eventLabel = "https://shop.example/pages/island-ferry-pickup",
            eventName = fragment.getString(R.string.open_faqs_analytics),
            eventAction = fragment.getString(R.string.how_ferry_orders_work_analytics),
            channelName = fragment.getString(R.string.faqs_analytics)
        )
        return
    }
}

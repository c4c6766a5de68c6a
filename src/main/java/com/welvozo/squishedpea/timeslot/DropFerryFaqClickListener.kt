/*
 * Handles taps on the FAQ links in the bottom sheet's two time-selector descriptions. Both enum
 * cases run the same three steps: open the FAQ web page through a deep link, send a click event
 * made of fixed resource strings and a fixed site location, then dismiss the sheet.
 */
package com.welvozo.squishedpea.timeslot

import android.view.View
import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.R

class DropFerryFaqClickListener(
    private val fragment: DropFerryBottomSheetFragment,
    private val clickActionType: DropFerryFaqActions
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (clickActionType) {
            DropFerryFaqActions.TIME_SELECTOR_FAQ -> {
                // Navigation comes first, so the web page is requested before the event is sent
                // and the sheet is closed.
                fragment.navigateToDeepLink(DeeplinkConstant.getGlobalWebViewUri("pages/island-ferry-pickup", ""))

                MainActivityAnalyticsHelper.trackClick(
                    linkText = fragment.getString(R.string.faqs_analytics),
                    linkAction = fragment.getString(R.string.open_faqs_analytics),
                    type = fragment.getString(R.string.how_ferry_orders_work_analytics),
                    siteLocation = "https://grocery.example/pages/island-ferry-pickup"
                )

                fragment.dismiss()
            }

            // Same steps as the case above; only the enum value differs, which tells the two
            // description links apart.
            DropFerryFaqActions.SIMPLE_TIME_SELECTOR_FAQ -> {
                fragment.navigateToDeepLink(DeeplinkConstant.getGlobalWebViewUri("pages/island-ferry-pickup", ""))

                MainActivityAnalyticsHelper.trackClick(
                    linkText = fragment.getString(R.string.faqs_analytics),
                    linkAction = fragment.getString(R.string.open_faqs_analytics),
                    type = fragment.getString(R.string.how_ferry_orders_work_analytics),
                    siteLocation = "https://grocery.example/pages/island-ferry-pickup"
                )

                fragment.dismiss()
            }
        }
    }
}

/**
 * Identifies which description's link made the tap.
 */
enum class DropFerryFaqActions {
    TIME_SELECTOR_FAQ,
    SIMPLE_TIME_SELECTOR_FAQ
}

package com.welvozo.squishedpea.checkout.view

import android.view.View
import com.welvozo.squishedpea.utils.Utility
import com.welvozo.squishedpea.utils.extension.navigateUp

/**
 * Reusable click listener for navigation links in GiftCardFragment
 *
 * Usage:
 * - mode = NAVIGATE_UP: Navigates back
 * - any other mode: Opens the gift card purchase link
 */
class GiftCardLinkListener(
    val fragment: GiftCardFragment,
    val mode: Int
) : View.OnClickListener {

    companion object {
        const val NAVIGATE_UP = 0
    }
    
    override fun onClick(v: View?) {
        // Any value other than NAVIGATE_UP (0) opens the purchase link from remote config in a
        // browser.
        when (mode) {
            NAVIGATE_UP -> fragment.navigateUp()
            else -> {
                // requireContext() throws if the fragment is not attached, so a click that arrives
                // after detach crashes instead of being ignored.
                fragment.requireContext().let { context ->
                    Utility.openInBrowser(
                        context,
                        fragment.remoteConfig.brandGiftCardPurchaseLink
                    )
                }
            }
        }
    }
}

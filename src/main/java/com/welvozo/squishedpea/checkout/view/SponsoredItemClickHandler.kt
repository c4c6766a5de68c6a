package com.welvozo.squishedpea.checkout.view

import com.welvozo.squishedpea.listing.SponsoredAnalyticsHelper
import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink
import com.welvozo.squishedpea.R

/**
 * Handles sponsored product item click events: tracks the click and opens the product deeplink.
 *
 * @param fragment The CheckoutConfirmationFragment reference.
 */
internal class SponsoredItemClickHandler(
        private val fragment: CheckoutConfirmationFragment
) : (String, Int) -> Unit {
    override fun invoke(prodId: String, position: Int) {
        // The click is tracked before navigating, while the fragment can still resolve its
        // strings.
        SponsoredAnalyticsHelper.trackItemClick(fragment.getString(R.string.sponsored_item_view),
                fragment.getString(R.string.sponsored_suggestions))
        // The view model is told the tapped position before leaving the screen for product
        // details.
        fragment.productSponsoredViewModel.onItemClicked(position)
        fragment.navigateToDeepLink(DeeplinkConstant.productDetails(prodId))
    }
}

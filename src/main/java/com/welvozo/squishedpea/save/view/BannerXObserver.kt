/*
 * Stores the first banner of the first ad in the list as the coupon adapter's banner data, taking
 * the external link and skinny subhead values from the banner's additional fields by their ids.
 */
package com.welvozo.squishedpea.save.view

import com.elralix.model.CitrusAd
import com.elralix.utils.getUpdatedBannerXData
import com.welvozo.squishedpea.utils.nullSafeString

class BannerXObserver(private val fragment: AllCouponsFragment): (List<CitrusAd>) -> kotlin.Unit {

    override fun invoke(elraLix: List<CitrusAd>) {
        val banner = elraLix.firstOrNull()?.banners?.firstOrNull()
        // An empty list, a missing banner, or a banner with an empty secondary background image
        // leaves the adapter's banner data unchanged.
        if (banner != null && banner.secondaryBackgroundImage.isNotEmpty()) {
            fragment.couponAdapter.citrusBannerData = getUpdatedBannerXData(
                banner,
                nullSafeString(banner.additionalFields.find {
                            it.id == "external-link" }?.value),
                nullSafeString(banner.additionalFields.find { it.id == "skinny-subhead-text" }?.value)
            )
        }
    }
}

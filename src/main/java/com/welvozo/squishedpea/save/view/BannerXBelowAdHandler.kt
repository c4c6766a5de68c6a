/*
 * Takes the first banner of the first ad in the list, stores it on the storefront view model and
 * marks banners enabled. Only when that banner has a secondary background image does it touch the
 * list and adapter: it may republish the display items, then sets the adapter's heading and
 * subtitle from the banner's additional fields.
 */
package com.welvozo.squishedpea.save.view

import com.elralix.model.CitrusAd
import com.welvozo.squishedpea.save.view.adapter.WeeklyAdItemsAdapter
import com.welvozo.squishedpea.save.viewmodel.StorefrontViewModel
import com.welvozo.squishedpea.utils.extension.meetsThreshold

internal class BannerXBelowAdHandler(private val fragment: StorefrontFragment, private val adapter: WeeklyAdItemsAdapter): (List<CitrusAd>?) -> Unit {
    override fun invoke(bannerXData: List<CitrusAd>?) {
        // A null or empty list, or a first ad without banners, returns before the view model is
        // touched, so any earlier banner stays in place.
        val firstBanner = bannerXData?.firstOrNull() ?: return
        val banner = firstBanner.banners?.firstOrNull() ?: return

        val storefrontViewModel = fragment.storefrontViewModel
        storefrontViewModel.bannerEnabled = true
        storefrontViewModel.banner = banner

        if (banner.secondaryBackgroundImage.isNotEmpty()) {
            // When the adapter holds no items yet, the display list is not rebuilt.
            val latestWeeklyAdPosition = adapter.currentList.lastOrNull()
            if (latestWeeklyAdPosition != null && 8.meetsThreshold(latestWeeklyAdPosition)) {
                val newDisplayItems = storefrontViewModel.buildDisplayItems()
                val paginationEvent = StorefrontViewModel.WeeklyAdProductsLoadingState.LoadedWithPagination(
                    products = newDisplayItems
                )
                storefrontViewModel.weeklyAdItemsEvent.value = paginationEvent
            }
            // A field that is not found gives empty text, never null.
            adapter.subtitleText =
                banner.additionalFields.find { it.id == "external-link" }?.value ?: ""
            adapter.headingText =
                banner.additionalFields.find { it.id == "skinny-subhead-text" }?.value ?: ""
        }
    }
}

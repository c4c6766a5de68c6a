/*
 * Applies the first sponsored banner from a list of ads to the past-purchases adapter. It clears
 * the highlighted product, and may highlight a product when the adapter's current list spans more
 * than one category. When the banner has a secondary background image, it copies the banner's
 * text, link and ad id into the adapter and refreshes the banner. It then sets the action URL and
 * description from the banner's additional fields.
 */
package com.welvozo.squishedpea.shop.view

import com.elralix.model.CitrusAd
import com.welvozo.squishedpea.shop.view.adapter.PastPurchasesAdapter
import com.welvozo.squishedpea.shop.viewmodel.PastPurchasesListViewModel.DataItem.ProductCategory
import com.welvozo.squishedpea.shop.viewmodel.PastPurchasesListViewModel.DataItem.ProductItem
import com.welvozo.squishedpea.utils.nullSafeString

internal class PastPurchasesBannerXAdHandler(
    private val adapter: PastPurchasesAdapter,
    private val fragment: PastPurchasesFragment,
) {
    operator fun invoke(bannerXData: List<CitrusAd>) {
        // Only the first banner of the first ad is used. An empty ad list or an ad with no banners
        // leaves the adapter unchanged.
        bannerXData.firstOrNull()?.banners?.firstOrNull()?.let { adData ->
            adapter.highlightedProductId = ""
            val bannerText = ""
            val bannerSkinnyText = ""
            // Indexing [1] needs at least two ProductCategory entries in the list. last throws
            // NoSuchElementException if no product's category name matches.
            if (fragment.cartAddViewModel().hasMultipleCategories(adapter.differ.currentList)) {
                val currentList = adapter.differ.currentList
                // Last product whose category is the second category in the list
                val matchedProductId = currentList.filterIsInstance<ProductItem>()
                    .withIndex()
                    .last {
                        currentList
                            .filterIsInstance<ProductCategory>()[1].name == it.value.product.categoryName
                    }.value.product.productId
                adapter.highlightedProductId = matchedProductId
            }

            // Without a secondary background image only the highlight changes. The banner fields
            // keep whatever values they held before.
            if (adData.secondaryBackgroundImage.isNotEmpty()) {
                adapter.bannerImageUrl = adData.secondaryBackgroundImage
                adapter.bannerTitle = adData.bannerText
                adapter.bannerDescription = adData.headingText
                adapter.bannerButtonText = adData.ctaText
                adapter.bannerSubtitle = adData.ctaLink
                adapter.bannerAdId = adData.citrusAdId.nullSafeString()
                adapter.refreshBanner()
                // Each extra field is looked up by id in additionalFields, and the first entry
                // with that id wins.
                adapter.bannerActionUrl = adData.additionalFields.firstOrNull { it.id == "external-link" }?.value ?: bannerText
                adapter.bannerDescription = adData.additionalFields.firstOrNull { it.id == "skinny-subhead-text" }?.value ?: bannerSkinnyText
            }
        }
    }
}

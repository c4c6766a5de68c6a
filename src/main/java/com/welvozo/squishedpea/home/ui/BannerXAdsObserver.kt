/*
 * Fills the home screen's sponsored banner from the first banner of the first CitrusAd in each
 * emitted list, then wires two CitrusBannerClickListener instances. It reads views through
 * homeFragment.binding, so it must run only while that binding is live.
 */
package com.welvozo.squishedpea.home.ui

import android.view.View
import com.elralix.model.CitrusAd
import com.welvozo.squishedpea.utils.extension.loadProductImage
import com.welvozo.squishedpea.utils.extension.resolveStoreUri
import kotlin.jvm.internal.Lambda

internal class BannerXAdsObserver(val homeFragment: HomeFragment) : Lambda<Unit>(1), Function1<List<CitrusAd>, Unit> {

    override fun invoke(bannerXData: List<CitrusAd>) {
        val bannerBinding = homeFragment.binding.contentHome.citrusBanner
        // An empty list, null banners or an empty banner list ends the call with no view changes
        // and no listeners.
        val citrusAdObject = bannerXData.firstOrNull() ?: return
        val banners = citrusAdObject.banners ?: return
        val cardResponse = banners.firstOrNull() ?: return
        // An empty background image leaves visibility and text untouched, but the listeners below
        // are still attached.
        if (cardResponse.secondaryBackgroundImage.length > 0) {
            bannerBinding.citrusAdd.visibility = View.VISIBLE
            bannerBinding.bannerX.loadProductImage(cardResponse.secondaryBackgroundImage)
            val bannerXTitle = bannerBinding.bannerXTitle
            // The literal text "null" hides the view; the text itself is assigned either way.
            bannerXTitle.visibility = if (cardResponse.bannerText != "null") View.VISIBLE else View.GONE
            bannerXTitle.text = cardResponse.bannerText
            val bannerXDescription = bannerBinding.bannerXDescription
            bannerXDescription.visibility = if (cardResponse.headingText != "null") View.VISIBLE else View.GONE
            bannerXDescription.text = cardResponse.headingText
            bannerBinding.shopNowButton.text = cardResponse.ctaText
            bannerBinding.txtSponsored.visibility = View.VISIBLE
        }
        val urlUri = cardResponse.ctaLink.resolveStoreUri()
        // Empty string when no additional field has the id "External Link".
        val externalLink = cardResponse.additionalFields.firstOrNull { it.id == "External Link" }?.value ?: ""
        bannerBinding.citrusAdd.setOnClickListener(CitrusBannerClickListener(homeFragment, cardResponse, urlUri, externalLink, 0))
        // The button's listener differs from the banner's only in its last argument.
        val citrusBannerClickListener = CitrusBannerClickListener(homeFragment, cardResponse, urlUri, externalLink, 1)
        bannerBinding.shopNowButton.setOnClickListener(citrusBannerClickListener)
    }
}

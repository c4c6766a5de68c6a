/*
 * Takes the first banner from an ad response, puts its image URL on the results adapter and
 * redraws the whole list, even when the response has no banners.
 */
package com.welvozo.squishedpea.listing.view

import com.elralix.model.ElraLixResponse
import com.welvozo.squishedpea.listing.view.adapter.ProductResultsAdapter
import com.welvozo.squishedpea.utils.nullSafeString

internal class BannerAdsResponseHandler(private val adapter: ProductResultsAdapter) :
    (ElraLixResponse) -> Unit {
    override fun invoke(it: ElraLixResponse) {
        val b = it.banners.firstOrNull()
        adapter.bannerImageUrl = nullSafeString(b?.imageUrl)
        adapter.notifyDataSetChanged()
    }
}

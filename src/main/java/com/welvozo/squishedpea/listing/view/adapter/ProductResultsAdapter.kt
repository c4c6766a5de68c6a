package com.welvozo.squishedpea.listing.view.adapter

import androidx.recyclerview.widget.RecyclerView
import com.welvozo.squishedpea.ShelfBannerQuery
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.utils.extension.getStringRes
import com.welvozo.squishedpea.R

class ProductResultsAdapter(
    remoteConfig: RemoteConfig
) : SearchResultsAdapter(remoteConfig) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Rebuilt on every bind, before super runs, so the header note always reflects the current
        // searchQuery, for example the site location text followed by the query.
        headerNote = "${getStringRes(R.string.product_results_click_site_location, holder.itemView)} $searchQuery"
        super.onBindViewHolder(holder, position)
    }

    /**
     * Shows the first CMS piece of the native shelf header above the results of [searchText]; the
     * header row reads these fields when it is bound again.
     */
    fun submitSearchHeaderBanner(data: List<ShelfBannerQuery.Content>, searchText: String) {
        val cmsPart = data.firstOrNull()?.scheduledContentData?.contentPieces?.firstOrNull()?.asCMSPart ?: return
        searchQuery = searchText
        shelfHeaderImageUrl = cmsPart.contentImageMobile.nullSafeString()
        shelfHeaderTitle = cmsPart.headlineCopyMobile.nullSafeString()
        shelfHeaderSubtitle = cmsPart.bodyCopyMobile.nullSafeString()
        notifyDataSetChanged()
    }
}

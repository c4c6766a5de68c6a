/*
 * Reuses SearchResultsAdapter's rows for weekly ad details and changes only the header note, which
 * is rebuilt from the weekly-ad site-location string before each bind.
 */
package com.welvozo.squishedpea.save.view.adapter

import androidx.recyclerview.widget.RecyclerView
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.listing.view.adapter.SearchResultsAdapter
import com.welvozo.squishedpea.utils.extension.getHeaderNote
import com.welvozo.squishedpea.R

class WeeklyAdDetailsAdapter(remoteConfig: RemoteConfig) : SearchResultsAdapter(remoteConfig) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemView = holder.itemView
        // This must come before super.onBindViewHolder so the parent's bind reads the new note
        // rather than an earlier one.
        headerNote = getHeaderNote(
            R.string.weekly_ad_details_site_location,
            itemView
        )
        super.onBindViewHolder(holder, position)
    }
}

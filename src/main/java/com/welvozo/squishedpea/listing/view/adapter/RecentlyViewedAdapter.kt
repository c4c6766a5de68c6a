/*
 * Lists recently viewed items as thumbnails. Each row loads the item's image with Glide and, when
 * tapped, passes the bound item to onItemClick. ListAdapter diffs submitted lists with
 * RecentlyViewedDiffCallback.
 */
package com.welvozo.squishedpea.listing.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welvozo.squishedpea.databinding.ItemPrismRecentlyViewedBinding
import com.welvozo.squishedpea.listing.data.datasource.local.RecentlyViewedItem

class RecentlyViewedAdapter : ListAdapter<RecentlyViewedItem, RecentlyViewedAdapter.RecentlyViewedViewHolder>(RecentlyViewedDiffCallback()) {

    /**
     * Read on each tap, so it can be set or replaced after rows are bound; while it is null, taps
     * do nothing.
     */
    var onItemClick: ((RecentlyViewedItem) -> Unit)? = null

    inner class RecentlyViewedViewHolder(val binding: ItemPrismRecentlyViewedBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentlyViewedViewHolder {
        val binding = ItemPrismRecentlyViewedBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return RecentlyViewedViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecentlyViewedViewHolder, position: Int) {
        val product: RecentlyViewedItem = getItem(position)

        Glide.with(holder.itemView.context)
            .load(product.image)
            .into(holder.binding.productImage)


        // A new listener is set on each bind so a recycled row reports the item it shows now, not
        // the one it showed before.
        holder.itemView.setOnClickListener {
            onItemClick?.invoke(product)
        }


    }

}

/*
 * Matches recently viewed items only when the whole objects are equal by ==. It then treats a
 * matched pair as unchanged when image, uId and prodId all agree.
 */
package com.welvozo.squishedpea.listing.view.adapter

import androidx.recyclerview.widget.DiffUtil
import com.welvozo.squishedpea.listing.data.datasource.local.RecentlyViewedItem

class RecentlyViewedDiffCallback : DiffUtil.ItemCallback<RecentlyViewedItem>() {
    override fun areItemsTheSame(
        oldItem: RecentlyViewedItem,
        newItem: RecentlyViewedItem
    ): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: RecentlyViewedItem,
        newItem: RecentlyViewedItem
    ): Boolean {
        return oldItem.image == newItem.image &&
                oldItem.uId == newItem.uId && oldItem.prodId == newItem.prodId
    }
}

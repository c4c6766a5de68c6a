/*
 * Diffs day headers: an equal id means the same row, and any other difference in the header
 * rebinds that row in place.
 */
package com.welvozo.squishedpea.timeslot.view.adapter

import androidx.recyclerview.widget.DiffUtil
import com.welvozo.squishedpea.GetTimeSlotsQuery

internal class HeaderItemDiffCallback : DiffUtil.ItemCallback<GetTimeSlotsQuery.Header>() {
    override fun areContentsTheSame(oldItem: GetTimeSlotsQuery.Header, newItem: GetTimeSlotsQuery.Header) = oldItem == newItem
    override fun areItemsTheSame(oldItem: GetTimeSlotsQuery.Header, newItem: GetTimeSlotsQuery.Header) =
        oldItem.id == newItem.id
}

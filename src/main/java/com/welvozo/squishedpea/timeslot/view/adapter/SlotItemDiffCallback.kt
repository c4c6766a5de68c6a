/*
 * Diffs slot list rows, comparing slot rows on chosen fields and all other rows by equality.
 */
package com.welvozo.squishedpea.timeslot.view.adapter

import androidx.recyclerview.widget.DiffUtil

internal class SlotItemDiffCallback : DiffUtil.ItemCallback<SlotItemData>() {
    override fun areContentsTheSame(oldItem: SlotItemData, newItem: SlotItemData): Boolean {
        if (oldItem is SlotItemData.Item && newItem is SlotItemData.Item) {
            // Slot fields outside this list are not compared, so a change made only there does not
            // rebind the row.
            return oldItem.item.id == newItem.item.id &&
                    oldItem.item.date == newItem.item.date &&
                    oldItem.item.timeEnd == newItem.item.timeEnd &&
                    oldItem.item.premium == newItem.item.premium &&
                    oldItem.item.surcharge == newItem.item.surcharge &&
                    oldItem.item.unattended == newItem.item.unattended
        }
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: SlotItemData, newItem: SlotItemData): Boolean {
        // Rows count as the same item whenever their hash codes match.
        return oldItem.hashCode() == newItem.hashCode()
    }
}

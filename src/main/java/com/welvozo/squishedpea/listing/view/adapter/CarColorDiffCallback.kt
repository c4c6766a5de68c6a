/*
 * Tells a RecyclerView list diff whether two car color entries match, using the same three fields
 * for identity and contents, so a change in selection counts as a different item.
 */
package com.welvozo.squishedpea.listing.view.adapter

import androidx.recyclerview.widget.DiffUtil

internal class CarColorDiffCallback: DiffUtil.ItemCallback<FlyBuyCarColorData>() {
    override fun areItemsTheSame(oldItem: FlyBuyCarColorData, newItem: FlyBuyCarColorData): Boolean {
        return oldItem.color == newItem.color && oldItem.colorName == newItem.colorName&& oldItem.isSelected == newItem.isSelected
    }

    override fun areContentsTheSame(oldItem: FlyBuyCarColorData, newItem: FlyBuyCarColorData): Boolean {
        return oldItem.color == newItem.color && oldItem.colorName == newItem.colorName&& oldItem.isSelected == newItem.isSelected
    }

}

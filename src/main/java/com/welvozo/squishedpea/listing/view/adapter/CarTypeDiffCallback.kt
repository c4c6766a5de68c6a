/*
 * Tells a RecyclerView list diff whether two car type entries match by icon id, car type and
 * selection flag; both checks use the same fields, so toggling selection reads as replacing the
 * item.
 */
package com.welvozo.squishedpea.listing.view.adapter

import androidx.recyclerview.widget.DiffUtil

internal class CarTypeDiffCallback: DiffUtil.ItemCallback<FlyBuyCarTypeData>() {
    override fun areItemsTheSame(oldItem: FlyBuyCarTypeData, newItem: FlyBuyCarTypeData): Boolean {
        return oldItem.carIconId == newItem.carIconId && oldItem.carType == newItem.carType && oldItem.isSelected == newItem.isSelected
    }

    override fun areContentsTheSame(oldItem: FlyBuyCarTypeData, newItem: FlyBuyCarTypeData): Boolean {
        return oldItem.carIconId == newItem.carIconId && oldItem.carType == newItem.carType && oldItem.isSelected == newItem.isSelected

    }

}

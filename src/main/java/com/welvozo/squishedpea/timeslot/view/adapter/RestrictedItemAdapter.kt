/*
 * Shows each restriction entry's name as one row, inflating a row binding per view holder and
 * binding the text by position.
 */
package com.welvozo.squishedpea.timeslot.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvozo.squishedpea.GetTimeSlotsQuery
import com.welvozo.squishedpea.databinding.CartRestrictedItemRowBinding

/**
 * The count follows the list passed in, so changes to that list appear only after the adapter is
 * notified.
 */
class RestrictedItemAdapter(val items: ArrayList<GetTimeSlotsQuery.SlotRestrictionInfo?>) :
    RecyclerView.Adapter<RestrictedItemAdapter.RestrictedItemViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RestrictedItemViewHolder, position: Int) {
        val model = items[position]
        // A null entry skips binding, so its row keeps whatever text the recycled holder last
        // showed.
        model?.let {
            holder.binding.text.text = it.name
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RestrictedItemViewHolder {
        return RestrictedItemViewHolder(
            CartRestrictedItemRowBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    inner class RestrictedItemViewHolder(val binding: CartRestrictedItemRowBinding) :
        RecyclerView.ViewHolder(binding.root)

}

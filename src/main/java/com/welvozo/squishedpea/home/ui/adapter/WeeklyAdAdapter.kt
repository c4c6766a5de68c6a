/*
 * Shows a fixed list of weekly ad flyers, one row each, with a label and a click handler. The
 * row's type comes only from its position: position 0 is SingleAd and every later one is
 * MultipleAd. That type picks the label string and is passed back to the caller with the flyer on
 * click.
 */
package com.welvozo.squishedpea.home.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvozo.squishedpea.GetWeeklyAdFlyersQuery
import com.welvozo.squishedpea.databinding.ItemWeeklyAdBinding
import com.welvozo.squishedpea.R

class WeeklyAdAdapter(
    private val items: List<GetWeeklyAdFlyersQuery.WeeklyAdFlyer?>,
    private val onItemClick: (item: GetWeeklyAdFlyersQuery.WeeklyAdFlyer, viewType: AdViewType) -> Unit,
) : RecyclerView.Adapter<WeeklyAdAdapter.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null entry clears the recycled holder's previous text and click listener, then
        // returns before binding.
        val adData = items[position] ?: run {
            holder.binding.adText.text = null
            holder.itemView.setOnClickListener(null)
            return
        }

        // Pass in viewType to the parent
        val adViewType = when (position) {
            // The flyer's content plays no part here, so for flyers [a, b, c], a is SingleAd and b
            // and c are MultipleAd.
            0 -> AdViewType.SingleAd
            else -> AdViewType.MultipleAd
        }

        holder.binding.adText.text = when (adViewType) {
            is AdViewType.SingleAd -> holder.itemView.context.getString(R.string.view_this_weeks_ad_single_line)
            is AdViewType.MultipleAd -> holder.itemView.context.getString(R.string.preview_next_weeks_ad_single_line)
        }

        // Each bind replaces the listener, so a recycled holder fires only for the flyer and type
        // bound last.
        holder.itemView.setOnClickListener {
            onItemClick(adData, adViewType)
        }
    }

    /**
     * attachToParent is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(ItemWeeklyAdBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    class ViewHolder(val binding: ItemWeeklyAdBinding) : RecyclerView.ViewHolder(binding.root)

    sealed class AdViewType() {
        object SingleAd : AdViewType()
        object MultipleAd : AdViewType()
    }
}

/*
 * Shows weekly ad flyers as tiles with a title, a Glide-loaded thumbnail and a validity line, and
 * hands a tapped flyer to onFlyerClick. The title depends only on list position, so callers must
 * put the current flyer first. The validity line is chosen by comparing the flyer's validityText
 * with localized strings. Its weekday is then formatted from availableFrom or validFrom. Diffing
 * treats flyers with equal hash codes as the same item and equal ids as the same contents.
 */
package com.welvozo.squishedpea.save.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welvozo.squishedpea.GetWeeklyAdFlyersQuery
import com.welvozo.squishedpea.databinding.ItemWeeklyAdTileBinding
import com.welvozo.squishedpea.utils.DateTimeFormatter
import com.welvozo.squishedpea.R

class WeeklyAdCarouselAdapter :
    ListAdapter<GetWeeklyAdFlyersQuery.WeeklyAdFlyer, WeeklyAdCarouselAdapter.CarouselHolder>(CarouselDiffUtil()) {

    var onFlyerClick: ((GetWeeklyAdFlyersQuery.WeeklyAdFlyer) -> Unit)? = null

    override fun onBindViewHolder(holder: CarouselHolder, position: Int) {
        val context = holder.itemView.context
        val record = getItem(position)

        // Flyer title this week/ next week
        val title = if (position == 0) {
            context.getString(R.string.this_weeks_ad_single_line)
        } else {
            context.getString(R.string.next_weeks_ad_single_line)
        }
        holder.titleView.text = title


        // Open the flyer on click
        holder.itemView.setOnClickListener {
            this.onFlyerClick?.invoke(record)
        }

        // Flyer thumbnail image
        Glide.with(context).load(record.firstPageThumbnail2000hUrl)
            .error(R.drawable.bg_weekly_ads_placeholder)
            .into(holder.thumbnailView)

        // Flyer validity text

        val validityString = if (record.validityText == context.getString(R.string.just_released)) {
            // When availableFrom is null, the day passed to the format string is null.
            val dayOfWeekAvailableFrom = record.availableFrom?.let { DateTimeFormatter.getDayOfWeek(it) }
            context.getString(R.string.valid_through, dayOfWeekAvailableFrom)
        } else if (record.validityText == context.getString(R.string.last_chance) ||
            record.validityText == context.getString(R.string.expires_today)
        ) {
            val dayOfWeekAvailableFrom = record.availableFrom?.let { DateTimeFormatter.getDayOfWeek(it) }
            context.getString(R.string.valid_through, dayOfWeekAvailableFrom)
        } else if (record.validityText == context.getString(R.string.sneak_peek) ||
            record.validityText == context.getString(R.string.preview_the_deals)
        ) {
            // Preview states show the day the deals start, taken from validFrom rather than
            // availableFrom.
            val dayOfWeekValidFrom = record.validFrom?.let { DateTimeFormatter.getDayOfWeek(it) }
            context.getString(R.string.start_to, dayOfWeekValidFrom)
        } else {
            val dayOfWeekAvailableFrom = record.availableFrom?.let { DateTimeFormatter.getDayOfWeek(it) }
            context.getString(R.string.valid_through, dayOfWeekAvailableFrom)
        }
        holder.validityView.text = validityString
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselHolder {
        val viewHolder =
            CarouselHolder(ItemWeeklyAdTileBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        return viewHolder
    }

    class CarouselDiffUtil : DiffUtil.ItemCallback<GetWeeklyAdFlyersQuery.WeeklyAdFlyer>() {
        
        override fun areItemsTheSame(
            oldItem: GetWeeklyAdFlyersQuery.WeeklyAdFlyer,
            newItem: GetWeeklyAdFlyersQuery.WeeklyAdFlyer
        ): Boolean {
            // Same item is decided by equal hashCode values and same contents by equal id.
            return oldItem.hashCode() == newItem.hashCode()
        }
        
        override fun areContentsTheSame(
            oldItem: GetWeeklyAdFlyersQuery.WeeklyAdFlyer,
            newItem: GetWeeklyAdFlyersQuery.WeeklyAdFlyer
        ): Boolean {
            return oldItem.id == newItem.id
        }
    }
    
    class CarouselHolder(binding: ItemWeeklyAdTileBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val titleView = binding.tvWeeklyAdTitle
        val thumbnailView = binding.imgWeeklyAdThumbnail
        val validityView: TextView = binding.tvWeeklyAdValidity
        val subRootLayout = binding.laySubRoot
        val contentLayout = binding.layContent
    }
}

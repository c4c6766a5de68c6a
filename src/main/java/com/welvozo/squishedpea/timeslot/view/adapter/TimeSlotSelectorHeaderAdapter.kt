/*
 * Binds a list of day headers. Each row gets its date and day text, an enabled state and
 * background set from the status code, and a selected and activated state set from the slot
 * counts. Taps go through the two callbacks, which the owner sets; while a callback is null, the
 * matching tap does nothing.
 */
package com.welvozo.squishedpea.timeslot.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welvozo.squishedpea.GetTimeSlotsQuery
import com.welvozo.squishedpea.databinding.TimeSlotHeaderItemBinding
import com.welvozo.squishedpea.utils.DateTimeFormatter
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.R

class TimeSlotSelectorHeaderAdapter :
    ListAdapter<GetTimeSlotsQuery.Header, TimeSlotSelectorHeaderAdapter.TimeSlotSelectorHeaderViewHolder>(
        HeaderItemDiffCallback()
    ) {

    /**
     * Invoked with the tapped header when its attended and unattended counts sum to a non-zero
     * value.
     */
    var onHeaderSelected: ((GetTimeSlotsQuery.Header) -> Unit)? = null
    var onSelectionCleared: (() -> Unit)? = null
    override fun onBindViewHolder(holder: TimeSlotSelectorHeaderViewHolder, position: Int) {
        val header = getItem(position)
        // Stays 0 unless both counts are present: attended 2 and unattended 3 give 5, while
        // attended 4 with a null unattended count gives 0.
        var statusCount = 0
        header?.apply {
            if (attendedCount != null && unattendedCount != null) {
                statusCount = unattendedCount + attendedCount
            }
            // When the formatter returns null, the text views are left untouched, so a recycled
            // row keeps its old date.
            DateTimeFormatter.getDateAndDayName(date.nullSafeString())?.let {
                holder.binding.headerDate.text = it.first
                holder.binding.headerDay.text = it.second
            }

            // A non-null status code marks the day as unavailable.
            holder.itemView.run {
                when (statusCode) {
                    null -> {
                        isEnabled = true
                        holder.binding.headerDate.isEnabled = true
                        holder.binding.headerDay.isEnabled = true
                        holder.binding.layoutSlotHeader.setBackgroundResource(R.drawable.bg_time_slot_stroke)

                        when (statusCount == 0) {
                            true -> {
                                isSelected = false
                                isActivated = false
                            }
                            else -> {
                                isSelected = true
                                // Activated follows the header's own selected flag, with null
                                // meaning false, so only a day with slots can look activated.
                                isActivated = selected ?: false
                            }
                        }
                    }
                    else -> {
                        isEnabled = false
                        holder.binding.headerDate.isEnabled = false
                        holder.binding.headerDay.isEnabled = false
                        holder.binding.layoutSlotHeader.setBackgroundResource(R.drawable.bg_time_slot_stroke_disable)
                        // Activated is not reset here, so a disabled row keeps the activated state
                        // from its last bind.
                        isSelected = false
                    }
                }
            }
            // A zero count reports a cleared selection instead of a chosen day, and this includes
            // days where either count is missing.
            holder.itemView.setOnClickListener {
                if (statusCount != 0) {
                    onHeaderSelected?.invoke(header)
                } else {
                    onSelectionCleared?.invoke()
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TimeSlotSelectorHeaderViewHolder {
        return TimeSlotSelectorHeaderViewHolder(
            TimeSlotHeaderItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class TimeSlotSelectorHeaderViewHolder(val binding: TimeSlotHeaderItemBinding) :
        RecyclerView.ViewHolder(binding.root)

}

/*
 * Shows a fixed list of month labels as chips with exactly one checked; tapping a chip moves the
 * checked state to it, rebinds every chip and reports that month to onItemClick.
 */
package com.welvozo.squishedpea.rewards.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvozo.squishedpea.databinding.SavingsHistoryPeriodFilterItemBinding

class SavingsHistoryPeriodAdapter(
    private val months: List<String>,
    val onItemClick: (String) -> Unit
) : RecyclerView.Adapter<SavingsHistoryPeriodAdapter.SavingsHistoryPeriodViewHolder>() {

    /**
     * Starts at 0, so the first month is checked before any tap.
     */
    var selectedPosition: Int = 0

    override fun getItemCount(): Int = months.size

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onBindViewHolder(holder: SavingsHistoryPeriodViewHolder, position: Int) {
        months[position].let { month ->
            holder.binding.periodChip.apply {
                text = month
                // The selected chip is made non-checkable so a second tap cannot uncheck it; the
                // others are made checkable before being unchecked.
                if (position == selectedPosition) {
                    isChecked = true
                    isCheckable = false
                } else {
                    isCheckable = true
                    isChecked = false
                }
                // Captures the bound position, which stays valid because months is never changed
                // here; the callback runs after the rebind is requested.
                setOnClickListener {
                    selectedPosition = position
                    notifyDataSetChanged()
                    onItemClick(month)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SavingsHistoryPeriodViewHolder {
        val binding = SavingsHistoryPeriodFilterItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return SavingsHistoryPeriodViewHolder(binding)
    }

    inner class SavingsHistoryPeriodViewHolder(val binding: SavingsHistoryPeriodFilterItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}

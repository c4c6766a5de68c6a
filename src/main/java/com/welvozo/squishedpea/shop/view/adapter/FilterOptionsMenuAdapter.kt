/*
 * Shows a fixed list of option strings, with a tick icon on at most one selected row. A tap stores
 * the row's position in selectedPosition and redraws every row so the old tick disappears. It then
 * calls onItemSelected with that position and a function that runs onClear when invoked.
 */
package com.welvozo.squishedpea.shop.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvozo.squishedpea.databinding.ItemFilterOptionBinding

class FilterOptionsMenuAdapter(
    private val options: List<String>,
    private val onItemSelected: (Int, () -> Unit) -> Unit,
    private val onClear: () -> Unit
) : RecyclerView.Adapter<FilterOptionsMenuAdapter.ViewHolder>() {

    /**
     * A value of -1 means nothing is selected, so no row shows the icon.
     */
    internal var selectedPosition = -1

    class ViewHolder(val binding: ItemFilterOptionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemFilterOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val option = options[position]
        holder.binding.optionText.text = option

        holder.binding.optionIcon.visibility = if (selectedPosition == position) View.VISIBLE else View.GONE

        holder.itemView.setOnClickListener {
            // The position is read when the tap happens, not taken from the bind, because the
            // holder may have moved since it was bound.
            selectedPosition = holder.adapterPosition
            // The previously ticked position is not stored, so every row is redrawn to hide the
            // old icon.
            notifyDataSetChanged()
            onItemSelected(selectedPosition) {
                onClear()
            }
        }
    }

    override fun getItemCount(): Int = options.size
}

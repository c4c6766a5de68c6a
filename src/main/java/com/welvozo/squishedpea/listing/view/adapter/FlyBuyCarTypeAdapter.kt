/*
 * Shows car choices as cards, one of which can be marked selected, and reports taps to a caller.
 * Selection lives in each item's mutable isSelected flag: onBindViewHolder reads it to draw the
 * check, tick and border, and the card's click listener rewrites it before redrawing every row.
 * selectedItem reads the same flags back.
 */
package com.welvozo.squishedpea.listing.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welvozo.squishedpea.databinding.ItemFlybuyCarTypeBinding
import com.welvozo.squishedpea.R

class FlyBuyCarTypeAdapter :
    ListAdapter<FlyBuyCarTypeData, FlyBuyCarTypeAdapter.CarTypeViewHolder>(CarTypeDiffCallback()) {

    /**
     * Receives the adapter position of the tapped card after the flags are updated; while null, a
     * tap only changes the highlight.
     */
    var onCarTypeSelected: ((Int) -> Unit)? = null

    /**
     * First item whose flag is set, or null when none is selected or the list is empty.
     */
    val selectedItem: FlyBuyCarTypeData?
        get() = currentList.firstOrNull { it.isSelected }

    class CarTypeViewHolder(val binding: ItemFlybuyCarTypeBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarTypeViewHolder {

        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_flybuy_car_type, parent, false)

        val binding = ItemFlybuyCarTypeBinding.bind(view)

        return CarTypeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CarTypeViewHolder, position: Int) {
        val item = getItem(position)

        with(holder.binding) {
            // Clears any checked state a recycled card carries before it is set from this item.
            cvLayout.isChecked = false
            Glide.with(ivCarIcon.context).load(item.carIconId).into(ivCarIcon)
            tvCarType.text = item.carType
            cvLayout.isChecked = item.isSelected
            ivSelectedTick.visibility = if (item.isSelected) View.VISIBLE else View.GONE

            // Update card border based on selection state
            if (item.isSelected) {
                cvLayout.strokeWidth =
                    ivCarIcon.resources.getDimension(R.dimen.peapod_3dp).toInt() // 3dp thicker stroke
                cvLayout.strokeColor = ivCarIcon.context.getColor(R.color.cta_primary) // Selected card color
            } else {
                cvLayout.strokeWidth =
                    ivCarIcon.resources.getDimension(R.dimen.peapod_1dp).toInt() // Default stroke
                cvLayout.strokeColor =
                    ivCarIcon.context.getColor(R.color.colorDarkGray) // Default card color
            }

            cvLayout.setOnClickListener {
                // Example: with three cards and the third tapped, every flag goes false, the third
                // goes true, all rows rebind and the callback gets 2.
                currentList.forEach { it.isSelected = false }
                item.isSelected = true
                notifyDataSetChanged()
                onCarTypeSelected?.invoke(position)
            }
        }
    }

    class CarTypeDiffCallback : DiffUtil.ItemCallback<FlyBuyCarTypeData>() {
        override fun areItemsTheSame(
            oldItem: FlyBuyCarTypeData,
            newItem: FlyBuyCarTypeData,
        ): Boolean {
            // Rows are matched by label, so two cars with the same carType count as one row to the
            // diff.
            return oldItem.carType == newItem.carType
        }

        override fun areContentsTheSame(
            oldItem: FlyBuyCarTypeData,
            newItem: FlyBuyCarTypeData,
        ): Boolean {
            return oldItem == newItem
        }
    }

}

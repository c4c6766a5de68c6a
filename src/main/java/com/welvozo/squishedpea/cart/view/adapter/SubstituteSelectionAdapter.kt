/*
 * Lists substitute products as selectable rows with title, size and unit price, price and image,
 * tracking selection through each item's mutable isSelected flag. A row tap first notifies
 * onSubstituteSelected, then clears every selected item with per-row redraws, and finally marks
 * the tapped item and redraws it. Binding a selected row reports it through onCheckedChanged with
 * its position, so that callback fires on every rebind of the selected row.
 */
package com.welvozo.squishedpea.cart.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welvozo.squishedpea.cart.data.model.dataclass.SubstituteSelectionProductData
import com.welvozo.squishedpea.databinding.ItemSubstituteSelectionBinding
import com.welvozo.squishedpea.utils.formatPriceLabel
import com.welvozo.squishedpea.utils.extension.getString
import com.welvozo.squishedpea.R

class SubstituteSelectionAdapter : ListAdapter<SubstituteSelectionProductData, SubstituteSelectionAdapter.SubstituteViewHolder>(
    DiffCallback()
) {

    var onSubstituteSelected: ((SubstituteSelectionProductData) -> Unit)? = null
    var onCheckedChanged:((productData: SubstituteSelectionProductData, position: Int) -> Unit)? = null

    /**
     * Changes isSelected on the items inside currentList instead of submitting a new list, so
     * DiffUtil sees nothing; each previously selected index is redrawn directly.
     */
    fun clearSelection() {
        currentList.mapIndexed { index, item ->

            if (item.isSelected) {
                item.isSelected = false
                notifyItemChanged(index)
            }
        }
    }

    override fun onBindViewHolder(holder: SubstituteViewHolder, position: Int) {
        val sub = getItem(position)
        val b = holder.binding

        b.tvProductTitle.text = sub.name
        b.tvSizeUnitPrice.text = formatPriceLabel(sub.size, sub.unitPrice, sub.unitMeasure)
        b.tvProductPrice.text = b.root.getString(
            R.string.cart_item_total_price,
            sub.price
        )

        // Loads medium, else small, else large. Glide's into returns a non-null target, so each
        // fallback runs only when the earlier URL is null.
        sub.image.run {
            val imageView = b.ivProductIcon
            medium?.let { Glide.with(imageView.context).load(it).into(imageView) } ?: run {
                (small?.let { Glide.with(imageView.context).load(it).into(imageView) }
                    ?: run {
                        Glide.with(imageView.context).load(large).into(imageView)
                    })
            }
        }

        // Detaching the listener first keeps the isChecked restore on a recycled row from firing a
        // previous row's callback.
        b.rbSubstituteSelection.setOnCheckedChangeListener(null)
        b.rbSubstituteSelection.isChecked = sub.isSelected
        if(sub.isSelected) {
            onCheckedChanged?.invoke(sub, position)
        }


        // Reads the holder's current position at tap time, so inserts or removals without
        // rebinding still redraw the right row. The screen clears its own options (and this
        // list's selection) first, then the row is selected.
        b.root.setOnClickListener {
            onSubstituteSelected?.invoke(sub)
            clearSelection()
            sub.isSelected = true
            val currentPosition = holder.adapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) {
                notifyItemChanged(currentPosition)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SubstituteViewHolder {
        // attachToParent is false because RecyclerView adds the view itself.
        return SubstituteViewHolder(
            ItemSubstituteSelectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * isSelected is part of item identity, so a selection change in a submitted list shows as a
     * removal plus an insertion, not as an update.
     */
    class DiffCallback : DiffUtil.ItemCallback<SubstituteSelectionProductData>() {
        override fun areItemsTheSame(
            oldItem: SubstituteSelectionProductData,
            newItem: SubstituteSelectionProductData
        ) = oldItem.prodId == newItem.prodId && oldItem.isSelected == newItem.isSelected
        override fun areContentsTheSame(
            oldItem: SubstituteSelectionProductData,
            newItem: SubstituteSelectionProductData
        ) = oldItem.prodId == newItem.prodId && oldItem.isSelected == newItem.isSelected

    }

    class SubstituteViewHolder(val binding: ItemSubstituteSelectionBinding) :
        RecyclerView.ViewHolder(binding.root)


}

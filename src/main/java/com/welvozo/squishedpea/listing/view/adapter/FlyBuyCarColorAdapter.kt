/*
 * Shows car color swatches as a single-choice list: each row draws its color in an inner card and
 * marks selection with the outer card's check state, its stroke and the inner card's margin. A tap
 * flips the isSelected flags of the shown entries in place, rebinds every row and reports the
 * tapped entry through onColorSelected; getSelectedItem reads the same flags back.
 */
package com.welvozo.squishedpea.listing.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welvozo.squishedpea.databinding.ItemFlybuyCarColorBinding
import com.welvozo.squishedpea.R

class FlyBuyCarColorAdapter: ListAdapter<FlyBuyCarColorData, FlyBuyCarColorAdapter.CarColorViewHolder>(CarColorDiffCallback()) {

    var onColorSelected: ((FlyBuyCarColorData) -> Unit)? = null

    /**
     * Returns null when nothing is selected, and the first match if several are.
     */
    fun getSelectedItem(): FlyBuyCarColorData? = currentList.firstOrNull { it.isSelected }

    override fun onBindViewHolder(holder: CarColorViewHolder, position: Int) {
        val data = getItem(position)
        val binding = holder.binding

        binding.colorCardTwo.isChecked = false
        val colorCard = binding.colorCardTwo
        // color holds a color resource id, resolved through the context rather than used as a raw
        // color value.
        val colorInt = colorCard.context.getColor(data.color)

        binding.colorCardOne.setCardBackgroundColor(colorInt)
        colorCard.isChecked = data.isSelected

        // Selected rows get a 3dp accent stroke and a 6dp inner margin; unselected rows get a 1dp
        // gray stroke and a 4dp margin. requestLayout is needed because the margins are changed on
        // the existing layout params object.
        if (data.isSelected) {
            colorCard.strokeWidth = colorCard.resources.getDimension(
                R.dimen.peapod_3dp
            ).toInt()
            colorCard.strokeColor = colorCard.context.getColor(R.color.cta_primary)
            val margin = binding.colorCardOne.resources.getDimension(R.dimen.peapod_6dp).toInt()
            val layoutParams = binding.colorCardOne.layoutParams as ViewGroup.MarginLayoutParams

            layoutParams.setMargins(margin, margin, margin, margin)
            binding.colorCardOne.requestLayout()
        } else {
            colorCard.strokeWidth = colorCard.resources.getDimension(
                R.dimen.peapod_1dp
            ).toInt()
            colorCard.strokeColor = colorCard.context.getColor(R.color.colorDarkGray)
            val margin = binding.colorCardOne.resources.getDimension(R.dimen.peapod_4dp).toInt()
            val layoutParams = binding.colorCardOne.layoutParams as ViewGroup.MarginLayoutParams

            layoutParams.setMargins(margin, margin, margin, margin)
            binding.colorCardOne.requestLayout()
        }
        // position is the one captured at bind time; tapping row 2 of four sets the flags to
        // false, false, true, false. notifyDataSetChanged is used because no new list is
        // submitted, so DiffUtil never sees the change.
        holder.binding.colorCardTwo.setOnClickListener {
            currentList.forEachIndexed { index, carColor ->
                carColor.isSelected = index == position
            }
            notifyDataSetChanged()
            onColorSelected?.invoke(data)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarColorViewHolder {
        val binding =
            ItemFlybuyCarColorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CarColorViewHolder(binding)
    }

    class CarColorViewHolder(val binding: ItemFlybuyCarColorBinding):
        RecyclerView.ViewHolder(binding.root)

}

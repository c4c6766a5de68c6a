/*
 * Shows coupon facets as rows with a name and a check box, and reports every check-box tap to
 * onFilterClick with the facet and the box's new checked state. Each bind first resets the row to
 * unchecked with a normal typeface. It then checks and bolds rows whose id, parsed to Int, is a
 * key in selectedFacets. The adapter only reads that map, so callers must keep it in step with the
 * taps they receive.
 */
package com.welvozo.squishedpea.save.view.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welvozo.squishedpea.GetCouponsFacetsQuery
import com.welvozo.squishedpea.databinding.AdapterFacetsCouponBinding

class FacetsCouponAdapter : ListAdapter<GetCouponsFacetsQuery.Facet, FacetsCouponAdapter.CarouselHolder>(CarouselDiffUtil()) {

    var onFilterClick: ((GetCouponsFacetsQuery.Facet, Boolean) -> Unit)?= null



    /**
     * Returning the position makes every row its own view type, so RecyclerView pools holders per
     * position rather than sharing them across rows.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }


    override fun onBindViewHolder(holder: CarouselHolder, position: Int) {

        val record = getItem(position)
        val title = record.name
        holder.nameView.text = title
        // The listener reads isChecked when the click arrives, after the box has toggled, so a tap
        // on an unchecked box reports true.
        holder.checkBox.setOnClickListener { onFilterClick?.invoke(record, holder.checkBox.isChecked) }
        holder.nameView.typeface = Typeface.DEFAULT
        // These defaults are set before the prefill check so a rebound row never keeps an earlier
        // check or bold.
        holder.checkBox.isChecked = false

        // Prefill check
        if (selectedFacets.containsKey(record.id?.toIntOrNull())) {
            holder.checkBox.isChecked = true
            holder.nameView.typeface = Typeface.DEFAULT_BOLD
        }
    }

    /**
     * Only the keys matter here. A key mapped to false still marks that facet as selected.
     */
    val selectedFacets = hashMapOf<Int, Boolean>()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselHolder {
        return CarouselHolder(AdapterFacetsCouponBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    class CarouselDiffUtil : DiffUtil.ItemCallback<GetCouponsFacetsQuery.Facet>() {

        override fun areItemsTheSame(
            oldItem: GetCouponsFacetsQuery.Facet,
            newItem: GetCouponsFacetsQuery.Facet
        ): Boolean {
            // Rows count as the same item when their hashCode values are equal, so this depends on
            // how Facet defines hashCode.
            return oldItem.hashCode() == newItem.hashCode()
        }

        override fun areContentsTheSame(
            oldItem: GetCouponsFacetsQuery.Facet,
            newItem: GetCouponsFacetsQuery.Facet
        ): Boolean {
            return oldItem.id == newItem.id
        }
    }

    class CarouselHolder(binding: AdapterFacetsCouponBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val nameView = binding.textView
        val checkBox = binding.checkBox

    }
}

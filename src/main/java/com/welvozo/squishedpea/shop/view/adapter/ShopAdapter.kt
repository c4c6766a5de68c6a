/*
 * Shows aisle categories as rows, each with a name and a Glide-loaded image, and passes a tapped
 * category to onItemClick. ListAdapter diffs each submitted list with AisleDiffUtil. Rows match by
 * consumCatId, and a matched row is rebound only when the items are unequal.
 */
package com.welvozo.squishedpea.shop.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welvozo.squishedpea.databinding.ItemAisleBinding
import com.welvozo.squishedpea.shop.data.model.AisleCategoryItem
import com.welvozo.squishedpea.R
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class ShopAdapter :
    ListAdapter<AisleCategoryItem, ShopAdapter.CategoryViewHolder>(AisleDiffUtil()) {

    /**
     * This is read at tap time, so it can be set after binding. While it is null, taps are
     * ignored.
     */
    var onItemClick: ((AisleCategoryItem) -> Unit)? = null

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val it = getItem(position)
        holder.binding.run {
            aisleText.text = it.categoryName
            // If the category image fails to load, Glide puts the product placeholder drawable in
            // its place.
            Glide.with(holder.itemView.context)
                .load(it.cmsCatImageUrl)
                .error(R.drawable.ic_product_placeholder)
                .into(aisleImage)

            // The listener captures the item bound now, and each rebind of a recycled holder
            // replaces it.
            root.setOnClickListener { _ ->
                onItemClick?.invoke(it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {

        val binding = ItemAisleBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return CategoryViewHolder(binding)
    }

    inner class CategoryViewHolder(val binding: ItemAisleBinding) :
        RecyclerView.ViewHolder(binding.root)

    class AisleDiffUtil : DiffUtil.ItemCallback<AisleCategoryItem>() {

        override fun areContentsTheSame(oldItem: AisleCategoryItem, newItem: AisleCategoryItem): Boolean {

            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: AisleCategoryItem, newItem: AisleCategoryItem): Boolean {

            // Two categories with the same consumCatId in one list are treated as a single row.
            return oldItem.consumCatId == newItem.consumCatId
        }
    }
}

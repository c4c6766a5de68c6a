/*
 * Shows aisle collection items as rows, each with a headline and a logo image loaded through
 * Glide, and passes a tapped item to a callback the caller sets. ListAdapter diffs each submitted
 * list with AisleDiffUtil. Rows match by id, and a matched row is rebound only when the old and
 * new items are unequal. onCreateViewHolder inflates a row binding once per holder, and
 * onBindViewHolder refills it for each position.
 */
package com.welvozo.squishedpea.shop.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welvozo.squishedpea.databinding.ShopItemCollectiosBinding
import com.welvozo.squishedpea.shop.data.model.AisleCollectionsItem
import com.welvozo.squishedpea.R
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class CollectionAdapter :
    ListAdapter<AisleCollectionsItem, CollectionAdapter.CollectionViewHolder>(AisleDiffUtil()) {

    /**
     * This is read when a row is tapped, not when it is bound, so setting it after binding still
     * takes effect. While it is null, taps do nothing.
     */
    var onItemClick: ((AisleCollectionsItem) -> Unit)? = null

    override fun onBindViewHolder(holder: CollectionViewHolder, position: Int) {
        val it = getItem(position)
        holder.binding.run {
            itemTitle.text = it.headlineCopy
            // If the logo fails to load, Glide shows the product placeholder drawable instead.
            Glide.with(holder.itemView.context)
                .load(it.contentImageLogo)
                .error(R.drawable.ic_product_placeholder)
                .into(itemImage)

            // Each bind replaces this listener, so a recycled holder always reports the item it
            // was last bound to.
            root.setOnClickListener { _ ->
                onItemClick?.invoke(it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollectionViewHolder {

        val binding = ShopItemCollectiosBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return CollectionViewHolder(binding)
    }

    inner class CollectionViewHolder(val binding: ShopItemCollectiosBinding) :
        RecyclerView.ViewHolder(binding.root)

    class AisleDiffUtil : DiffUtil.ItemCallback<AisleCollectionsItem>() {

        override fun areContentsTheSame(
            oldItem: AisleCollectionsItem,
            newItem: AisleCollectionsItem
        ): Boolean {

            return oldItem == newItem
        }

        override fun areItemsTheSame(
            oldItem: AisleCollectionsItem,
            newItem: AisleCollectionsItem
        ): Boolean {

            // Items with equal ids count as the same row, so DiffUtil can move or update that row
            // instead of removing and inserting it.
            return oldItem.id == newItem.id
        }
    }
}

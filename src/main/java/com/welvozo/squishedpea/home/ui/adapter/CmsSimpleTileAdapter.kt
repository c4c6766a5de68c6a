/*
 * Shows carousel entries as simple tiles that hold an image and one line of tile copy, in a
 * ListAdapter diffed by CmsSimpleTileDiffCallback. Each holder's bind resets the click handler and
 * rewrites the image, the text and the content description, so nothing from an earlier item
 * survives recycling. Taps pass only the action string to onItemClickListener.
 */
package com.welvozo.squishedpea.home.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welvozo.squishedpea.GetCMSContentInHomePageQuery.HomePageCarousel
import com.welvozo.squishedpea.databinding.ItemCmsSimpleTileBinding
import com.welvozo.squishedpea.utils.extension.getCarouselAction

class CmsSimpleTileAdapter : ListAdapter<HomePageCarousel, CmsSimpleTileAdapter.CmsSimpleTileHolder>(CmsSimpleTileDiffCallback()) {

    /**
     * Set by the owner and looked up on each tap. While it is null, a tap on a tile with an action
     * does nothing.
     */
    internal var onItemClickListener: ((s: String) -> Unit)? = null

    inner class CmsSimpleTileHolder(
        private val binding: ItemCmsSimpleTileBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        internal fun bind(item: HomePageCarousel) {
            // The listener is cleared first and set again only when the item has an action, so a
            // recycled holder does not keep an earlier item's click handler.
            itemView.setOnClickListener(null)
            getCarouselAction(item)?.let { action ->
                itemView.setOnClickListener { onItemClickListener?.invoke(action) }
            }

            Glide.with(itemView.context)
                .load(item.contentImageMobile)
                .into(binding.imgCmsSimpleTile)
            binding.tvCmsSimpleTileDescription.text = item.tileCopy
            // Screen readers announce the same tile copy as the visible text.
            binding.root.contentDescription = item.tileCopy
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CmsSimpleTileHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemCmsSimpleTileBinding.inflate(inflater, parent, false)
        return CmsSimpleTileHolder(binding)
    }

    override fun onBindViewHolder(holder: CmsSimpleTileHolder, position: Int) {
        holder.bind(getItem(position))
    }
}

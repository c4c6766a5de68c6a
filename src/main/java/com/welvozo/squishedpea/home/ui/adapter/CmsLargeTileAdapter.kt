/*
 * Binds home-page carousel entries into large tiles showing an image, a headline, a description
 * and an optional shop button, in a ListAdapter whose diffing is handled by
 * CmsLargeTileDiffCallback. onCreateViewHolder inflates one binding per holder, and
 * onBindViewHolder passes the item at each position to the holder's bind. bind rewrites every
 * view, so a recycled holder shows only the current item. Taps go to onItemClickListener, which
 * the owner sets; while it is null, taps do nothing.
 */
package com.welvozo.squishedpea.home.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welvozo.squishedpea.GetCMSContentInHomePageQuery.HomePageCarousel
import com.welvozo.squishedpea.databinding.ItemCmsLargeTileBinding
import com.welvozo.squishedpea.siteconfig.SiteConfig
import com.welvozo.squishedpea.utils.extension.getCarouselAction
import com.welvozo.squishedpea.utils.extension.replacePlaceholder

/**
 * siteConfig supplies the brand name that replacePlaceholder puts into each description.
 */
class CmsLargeTileAdapter(
    private val siteConfig: SiteConfig,
) : ListAdapter<HomePageCarousel, CmsLargeTileAdapter.CmsLargeTileHolder>(CmsLargeTileDiffCallback()) {

    /**
     * Receives the carousel action string and the tapped item. It is read at tap time, so a
     * listener assigned after binding still takes effect.
     */
    internal var onItemClickListener: ((s: String, carousel: HomePageCarousel) -> Unit)? = null

    inner class CmsLargeTileHolder(
        private val binding: ItemCmsLargeTileBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        internal fun bind(item: HomePageCarousel) {
            // The click listener is set only when the carousel has an action, and it is
            // cleared otherwise, so a recycled holder never keeps the listener from an earlier item.
            getCarouselAction(item)?.let { action ->
                itemView.setOnClickListener {
                    onItemClickListener?.invoke(action, item)
                }
            } ?: itemView.setOnClickListener(null)

            // The image is shown without Glide's transition animation.
            Glide.with(itemView.context)
                .load(item.contentImageMobile)
                .dontAnimate()
                .into(binding.imgCmsLargeTile)
            binding.tvCmsLargeTileTitle.text = item.headlineCopyMobile
            binding.tvCmsLargeTileDescription.text = item.bodyCopyMobile
            binding.tvCmsLargeTileDescription.text = item.bodyCopyMobile.replacePlaceholder(siteConfig.brand.name)
            // A non-null button text shows the button with that label. A null one hides the button
            // with GONE, so it takes no layout space.
            item.buttonText?.let { btnText ->
                binding.btnCmsLargeTileShop.text = btnText
                binding.btnCmsLargeTileShop.visibility = View.VISIBLE
            } ?: run {
                binding.btnCmsLargeTileShop.visibility = View.GONE
            }

            // Built from the filled description and the button text, which is left out when the
            // button is missing.
            binding.root.contentDescription = "${item.headlineCopyMobile} ${binding.tvCmsLargeTileDescription.text} ${item.buttonText.orEmpty()}"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CmsLargeTileHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemCmsLargeTileBinding.inflate(inflater, parent, false)
        return CmsLargeTileHolder(binding)
    }

    override fun onBindViewHolder(holder: CmsLargeTileHolder, position: Int) {
        holder.bind(getItem(position))
    }
}

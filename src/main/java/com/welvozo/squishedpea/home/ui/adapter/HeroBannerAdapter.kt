/*
 * Binds hero-banner carousel entries into banners with an image, a background colour picked from a
 * colour name, and title and subtitle text coloured to contrast with that background. The list is
 * diffed by HeroBannerDiffCallback, and onBindViewHolder hands each position's item to the
 * holder's bind. Unlike the tile adapters, the click handler looks up the item when it is tapped
 * instead of capturing it at bind time.
 */
package com.welvozo.squishedpea.home.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welvozo.squishedpea.GetCMSContentInHomePageQuery.HomePageCarousel
import com.welvozo.squishedpea.databinding.ItemHeroBannerBinding
import com.welvozo.squishedpea.utils.extension.getCarouselAction
import com.welvozo.squishedpea.R

internal class HeroBannerAdapter : ListAdapter<HomePageCarousel, HeroBannerAdapter.HeroBannerViewHolder>(HeroBannerDiffCallback()) {

    /**
     * The handler receives the holder's current adapter position at the time of the tap.
     */
    internal var onItemClickListener: ((item: HomePageCarousel, position: Int) -> Unit)? = null

    internal inner class HeroBannerViewHolder(private val binding: ItemHeroBannerBinding) : RecyclerView.ViewHolder(binding.root) {

        internal fun bind(
            item: HomePageCarousel,
        ) {
            // The listener is set only when the item has an action and is removed otherwise.
            if (getCarouselAction(item) != null) {
                itemView.setOnClickListener {
                    // The position is read at tap time, so after list updates the handler gets the
                    // item that is now at this position. A tap on a holder with NO_POSITION, such
                    // as one being removed, is dropped.
                    val currentPosition = bindingAdapterPosition
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        onItemClickListener?.invoke(getItem(currentPosition), currentPosition)
                    }
                }
            } else {
                itemView.setOnClickListener(null)
                // setOnClickListener(null) leaves a view that was clickable still clickable, so
                // clickability is turned off as well. A later bind that sets a listener makes the
                // view clickable again.
                itemView.isClickable = false
            }

            Glide.with(itemView.context)
                .load(item.contentImageMobile)
                .into(binding.heroImage)

            // Only the exact strings Green, Black and Blue pick their own colours. Anything else,
            // such as green, Red or null, falls back to beige.
            val color = when (item.backgroundColorMobiletabletHeroBanner) {
                "Green" -> R.color.color_hero_banner_green
                "Black" -> R.color.color_hero_banner_black
                "Blue" -> R.color.color_hero_banner_blue
                else -> R.color.color_hero_banner_beige
            }
            binding.heroBannerBgColor.setBackgroundColor(ContextCompat.getColor(binding.heroBannerBgColor.context, color))

            // A beige background, including any fallback to beige, gets black text. Any other
            // background gets white.
            val textColor = when (color) {
                // For example, "Blue" gives a blue background with white text, while an
                // unrecognised name gives beige with black text.
                R.color.color_hero_banner_beige -> R.color.color_hero_banner_black
                else -> R.color.colorWhite
            }

            binding.titleText.text = item.headlineCopyMobile
            binding.titleText.setTextColor(
                ContextCompat.getColor(
                    binding.titleText.context,
                    textColor,
                )
            )

            binding.subtitleText.text = item.bodyCopyMobile
            binding.subtitleText.setTextColor(
                ContextCompat.getColor(
                    binding.subtitleText.context,
                    textColor,
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeroBannerViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemHeroBannerBinding.inflate(inflater, parent, false)
        return HeroBannerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HeroBannerViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}

/*
 * Tells ListAdapter how carousel images line up between lists: an image counts as both the same
 * item and unchanged whenever its URL is equal. As a result, a change to any other field of a
 * CarouselImage never triggers a rebind.
 */
package com.welvozo.squishedpea.listing.view.adapter

import androidx.recyclerview.widget.DiffUtil
import com.welvozo.squishedpea.fragment.Product

object ProductViewPagerImageCarouselDiffCallback :
    DiffUtil.ItemCallback<Product.CarouselImage>() {
    override fun areItemsTheSame(
        oldItem: Product.CarouselImage,
        newItem: Product.CarouselImage
    ): Boolean {
        return oldItem.imageUrl == newItem.imageUrl
    }

    override fun areContentsTheSame(
        oldItem: Product.CarouselImage,
        newItem: Product.CarouselImage
    ): Boolean {
        return oldItem.imageUrl == newItem.imageUrl
    }
}

/*
 * Carousel diff rules: both identity and content compare only imageUrl, so entries with the same
 * URL count as the same unchanged image even if other fields differ.
 */
package com.welvozo.squishedpea.listing.view.adapter

import androidx.recyclerview.widget.DiffUtil

import com.welvozo.squishedpea.fragment.Product

object ProductImagesCarouselDiffCallback : DiffUtil.ItemCallback<Product.CarouselImage>() {
    override fun areItemsTheSame(oldItem: Product.CarouselImage, newItem: Product.CarouselImage): Boolean {
        return oldItem.imageUrl == newItem.imageUrl
    }

    override fun areContentsTheSame(oldItem: Product.CarouselImage, newItem: Product.CarouselImage): Boolean {
        return oldItem.imageUrl == newItem.imageUrl
    }
}

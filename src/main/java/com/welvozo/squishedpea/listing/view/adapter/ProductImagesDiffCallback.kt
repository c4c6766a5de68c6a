/*
 * Identity uses the item's full equals(), while content compares only imageUrl and isMobile, so
 * items that differ in any other field are treated as removed and inserted.
 */
package com.welvozo.squishedpea.listing.view.adapter

import androidx.recyclerview.widget.DiffUtil

import com.welvozo.squishedpea.fragment.Product

internal class ProductImagesDiffCallback : DiffUtil.ItemCallback<Product.CarouselImage>() {
    override fun areItemsTheSame(oldItem: Product.CarouselImage, newItem: Product.CarouselImage): Boolean =
            oldItem == newItem

    override fun areContentsTheSame(oldItem: Product.CarouselImage, newItem: Product.CarouselImage): Boolean =
            oldItem.imageUrl == newItem.imageUrl && oldItem.isMobile == newItem.isMobile
}

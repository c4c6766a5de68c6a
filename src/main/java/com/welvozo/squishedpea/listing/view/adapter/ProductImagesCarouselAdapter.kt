/*
 * Shows a product's carousel images in a list, loading each URL with Glide over a placeholder
 * drawable. submitImages stores the extra-large main image as a fallback URL and hands the
 * carousel entries to ListAdapter's diffing. If an image fails to load, the holder that failed
 * replaces the whole list with one entry built from that fallback URL. The canFallBack flag on
 * each holder limits this to once per holder. fallbackImage is read only in that failure path, so
 * submitImages must run before any load can fail. Clicks on an image container go to onItemClick
 * with that container view.
 */
package com.welvozo.squishedpea.listing.view.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.welvozo.squishedpea.databinding.ItemProductImageBinding
import com.welvozo.squishedpea.fragment.Product
import com.welvozo.squishedpea.listing.data.model.ProductData
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.R

/**
 * Click callback also used by ProductTypeAdapter; the argument is whatever the caller passes, here
 * a view or an option.
 */
typealias OnMyItemClickListener = (Any?) -> Unit

class ProductImagesCarouselAdapter : ListAdapter<Product.CarouselImage, ProductImagesCarouselAdapter.ProductImagesCarouselViewHolder>(ProductImagesCarouselDiffCallback) {
    var onItemClick: OnMyItemClickListener? = null
    lateinit var fallbackImage: String

    /**
     * The pair's first element only supplies the fallback URL; its second element becomes the
     * displayed list.
     */
    fun submitImages(pair: Pair<Product.Image, List<Product.CarouselImage>>, productInfo: ProductData){
        fallbackImage = pair.first.xlarge.nullSafeString()
        submitList(pair.second)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductImagesCarouselViewHolder {
        val binding = ItemProductImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductImagesCarouselViewHolder(binding)
    }

    inner class ProductImagesCarouselViewHolder(val binding: ItemProductImageBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Starts true and is cleared after the first fallback; a recycled holder keeps the value
         * it had.
         */
        var canFallBack = true
    }

    override fun onBindViewHolder(holder: ProductImagesCarouselViewHolder, position: Int) {
        val images = getItem(position)
        holder.run{
            binding.run{
                Glide.with(productImage.context)
                        .load(images.imageUrl)
                        .placeholder(R.drawable.ic_product_placeholder)
                        .listener(object : RequestListener<Drawable> {
                            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                                // Returning false lets Glide put the drawable into the view
                                // itself.
                                return false
                            }

                            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                                if (holder.canFallBack) {
                                    // Replaces the entire carousel, not just this row, so
                                    // afterwards it holds a single image whose URL is
                                    // fallbackImage.
                                    submitList(listOf(Product.CarouselImage(null, fallbackImage)))
                                    holder.canFallBack = false
                                }
                                return false
                            }
                        })
                        .into(productImage)
                // Set on every bind, replacing the listener left on a reused view.
                imageContainer.setOnClickListener{
                    onItemClick?.invoke(holder.binding.imageContainer)
                }
            }
        }
    }
}

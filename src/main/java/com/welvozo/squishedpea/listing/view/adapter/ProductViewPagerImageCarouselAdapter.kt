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
import com.welvozo.squishedpea.databinding.AdapterProductViewPagerImageCarouselBinding
import com.welvozo.squishedpea.fragment.Product
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.R

class ProductViewPagerImageCarouselAdapter :
    ListAdapter<Product.CarouselImage, ProductViewPagerImageCarouselAdapter.ProductImagesCarouselViewHolder>(
        ProductViewPagerImageCarouselDiffCallback
    ) {

    /**
     * canRetry lives on the holder, so it carries over when the same holder is bound to another
     * position.
     */
    inner class ProductImagesCarouselViewHolder constructor(val binding: AdapterProductViewPagerImageCarouselBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // Only one fallback reload is attempted after a failed image load
        var canRetry = true
    }

    override fun onBindViewHolder(holder: ProductImagesCarouselViewHolder, position: Int) {
        val carouselImages: Product.CarouselImage = getItem(position)
        with(holder.binding) {

            // The placeholder shows until the load finishes or fails.
            Glide.with(imageView.context)
                .load(carouselImages.imageUrl)
                .placeholder(R.drawable.ic_product_placeholder)
                .listener(object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide put the drawable on imgProduct as usual.
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // On the first failure for this holder, the whole list is replaced by one
                        // image with the same URL, passed through nullSafeString. The flag then
                        // blocks further replacements, even if that reload also fails.
                        if (holder.canRetry) {
                            val items = listOf(Product.CarouselImage(null, carouselImages.imageUrl.nullSafeString()))
                            // This discards every other page. The diff callback matches by
                            // imageUrl, so if the list already holds only this URL, the row is not
                            // rebound.
                            submitList(items)
                            holder.canRetry = false
                        }
                        // Returning false leaves the failure display to Glide whether or not a
                        // retry was queued.
                        return false
                    }
                })
                .into(imageView)

            carouselLayout.setOnClickListener {

            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductImagesCarouselViewHolder {
        // Not attached here; RecyclerView adds the view itself.
        val binding = AdapterProductViewPagerImageCarouselBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ProductImagesCarouselViewHolder(binding)
    }
}

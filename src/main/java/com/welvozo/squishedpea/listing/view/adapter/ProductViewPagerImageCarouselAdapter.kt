/*
 * Shows one product's images as pages, loading each image URL with Glide over a placeholder
 * drawable. ListAdapter diffs the pages with ProductViewPagerImageCarouselDiffCallback. A failed
 * load schedules a single reload of the same URL, guarded by the holder's canRetry flag, which
 * onBindViewHolder resets on every bind.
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
import com.welvozo.squishedpea.databinding.AdapterProductViewPagerImageCarouselBinding
import com.welvozo.squishedpea.fragment.Product
import com.welvozo.squishedpea.R

class ProductViewPagerImageCarouselAdapter :
    ListAdapter<Product.CarouselImage, ProductViewPagerImageCarouselAdapter.ProductImagesCarouselViewHolder>(
        ProductViewPagerImageCarouselDiffCallback
    ) {

    /**
     * canRetry lives on the holder and is reset each time the holder is bound to a position.
     */
    inner class ProductImagesCarouselViewHolder constructor(val binding: AdapterProductViewPagerImageCarouselBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // Only one fallback reload is attempted after a failed image load
        var canRetry = true
    }

    override fun onBindViewHolder(holder: ProductImagesCarouselViewHolder, position: Int) {
        val carouselImages: Product.CarouselImage = getItem(position)
        // Without this reset, a holder that spent its retry on an earlier page would never retry
        // for the page it now shows.
        holder.canRetry = true
        with(holder.binding) {

            // The listener captures this bind's holder and carouselImages, so its callbacks refer
            // to the page as it was when this request started.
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
                        // Returning false lets Glide put the drawable into the target as usual.
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // On the first failure for this binding, this page alone is reloaded once
                        // with the same URL. The flag then blocks further reloads, even if that
                        // reload also fails.
                        if (holder.canRetry) {
                            holder.canRetry = false
                            // The reload runs later on the view's message queue, not inside the
                            // failure callback, and by then the holder may have been recycled, so
                            // the position is read again here.
                            imageView.post {
                                val pos = holder.adapterPosition
                                // Reloads only while the holder still sits at a position whose
                                // item has the same URL; if it was rebound to a page with another
                                // URL, or its item was removed (NO_POSITION), nothing loads and no
                                // stale image reaches the view.
                                if (pos != RecyclerView.NO_POSITION && getItem(pos).imageUrl == carouselImages.imageUrl) {
                                    // This request has no listener of its own, so its result does
                                    // not run the retry logic again.
                                    Glide.with(imageView.context)
                                        .load(carouselImages.imageUrl)
                                        .placeholder(R.drawable.ic_product_placeholder)
                                        .into(imageView)
                                }
                            }
                        }
                        // Returning false leaves the failure to Glide's normal handling after the
                        // retry is scheduled.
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
        // Passing parent with attachToParent false gives the view its layout params from the
        // parent while RecyclerView adds the view itself.
        val binding = AdapterProductViewPagerImageCarouselBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ProductImagesCarouselViewHolder(binding)
    }
}

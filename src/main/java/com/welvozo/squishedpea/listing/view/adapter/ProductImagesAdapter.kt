/*
 * Shows a product's carousel images as cards, with a colored border marking the one chosen. Only
 * selectedPosition records the choice: each bind compares it with the row position to pick a
 * border color, and a tap on a row with an image URL moves it there. The tap then redraws all rows
 * and reports the position through onImageSelected.
 */
package com.welvozo.squishedpea.listing.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welvozo.squishedpea.databinding.CardProductImageBinding
import com.welvozo.squishedpea.fragment.Product
import com.welvozo.squishedpea.R

class ProductImagesAdapter :
    ListAdapter<Product.CarouselImage, ProductImagesAdapter.ProductImagesViewHolder>(
        ProductImagesDiffCallback()
    ) {

    /**
     * Receives the position of the tapped image after selectedPosition has changed; while null, a
     * tap only moves the border.
     */
    var onImageSelected: ((Int) -> Unit)? = null

    /**
     * Starts at 0, so the first image is marked before any tap. A value outside the list marks no
     * row.
     */
    var selectedPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductImagesViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.card_product_image, parent, false)
        return ProductImagesViewHolder(CardProductImageBinding.bind(view))
    }

    override fun onBindViewHolder(holder: ProductImagesViewHolder, position: Int) {

        with(holder.itemView) {
            // Example: with selectedPosition 0 and four images, row 0 gets action_primary_txt and
            // rows 1 to 3 get disabled_state.
            if (selectedPosition == position) {
                holder.binding.imageCard.strokeColor =
                    ContextCompat.getColor(context, R.color.action_primary_txt)
            } else {
                holder.binding.imageCard.strokeColor =
                    ContextCompat.getColor(context, R.color.disabled_state)
            }

            val imageUrl = getItem(position).imageUrl
            // Rows without a URL get no image load and no click listener of their own; any image
            // and listener left on a recycled row by an earlier bind are cleared.
            if (imageUrl != null) {
                Glide.with(holder.itemView.context).load(imageUrl)
                    .into(holder.binding.productImage)

                // The whole card takes the tap. Redrawing every row lets the old and the new
                // selection both change color. For example, tapping row 3 while row 0 is selected
                // gives row 0 the gray border and row 3 the primary border.
                setOnClickListener {
                    selectedPosition = position
                    notifyDataSetChanged()
                    onImageSelected?.invoke(position)
                }
            } else {
                Glide.with(holder.itemView.context).clear(holder.binding.productImage)
                holder.binding.productImage.setImageDrawable(null)
                setOnClickListener(null)
            }

        }

    }

    inner class ProductImagesViewHolder(val binding: CardProductImageBinding) :
        RecyclerView.ViewHolder(binding.root)

}

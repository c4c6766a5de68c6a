/*
 * Shows coupon categories in a RecyclerView as tiles, each with a name and an image loaded from
 * the item's URL. ListAdapter compares submitted lists using AisleDiffUtil and updates only the
 * rows that changed. Each bound row gets a DispatchingClickListener that holds this adapter and
 * its item. View holders are built by hand: every required child view is looked up in turn before
 * the binding is created.
 */
package com.welvozo.squishedpea.save.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import com.welvozo.squishedpea.databinding.CouponCollectionItemBinding
import com.welvozo.squishedpea.listing.view.DispatchingClickListener
import com.welvozo.squishedpea.save.data.model.CouponCategoryItem
import com.welvozo.squishedpea.utils.extension.loadProductImage
import com.welvozo.squishedpea.R
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class CouponCategoryAdapter : ListAdapter<CouponCategoryItem, CouponCategoryAdapter.CategoryViewHolder>(AisleDiffUtil()) {
    /**
     * Null until the owner assigns it, and nothing in this adapter calls it directly.
     */
    var onCategoryClick: ((Any?, Any?) -> Unit)? = null

    /**
     * Rows count as unchanged in content when categoryId matches, and as the same item only when
     * the two objects are equal as a whole.
     */
    class AisleDiffUtil : DiffUtil.ItemCallback<CouponCategoryItem>() {
        override fun areContentsTheSame(oldItem: CouponCategoryItem, newItem: CouponCategoryItem): Boolean {
            return oldItem.categoryId == newItem.categoryId
        }

        override fun areItemsTheSame(oldItem: CouponCategoryItem, newItem: CouponCategoryItem): Boolean {
            return oldItem == newItem
        }
    }

    class CategoryViewHolder(val binding: CouponCollectionItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        binding.textView.text = item.categoryName
        val ivCouponCollection = binding.imageView
        ivCouponCollection.loadProductImage(item.catImageURL)
        /**
         * A new listener is created on every bind and captures the current item, so a recycled
         * holder reports the item it now shows.
         */
        holder.itemView.setOnClickListener(DispatchingClickListener(27, this, item))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.coupon_collection_item, parent, false)
        // missingId is moved ahead before each lookup, so the exception names the first absent
        // view. For example, if the image is found but the card is not, it reports
        // layout_collection_image.
        var missingId = R.id.iv_coupon_collection
        val imageView = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_coupon_collection)
        if (imageView != null) {
            missingId = R.id.layout_collection_image
            // The card is only checked for presence and is not passed into the binding.
            if (ViewBindings.findChildViewById<MaterialCardView>(view, R.id.layout_collection_image) != null) {
                missingId = R.id.tv_coupon_collection_name
                val textView = ViewBindings.findChildViewById<TextView>(view, R.id.tv_coupon_collection_name)
                if (textView != null) {
                    // The inflated root is cast to ConstraintLayout, so the layout's root element
                    // must be one.
                    return CategoryViewHolder(CouponCollectionItemBinding(imageView, textView, view as ConstraintLayout))
                }
            }
        }
        // Reached only when a lookup fails; getResourceName turns the stored id into its readable
        // resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}

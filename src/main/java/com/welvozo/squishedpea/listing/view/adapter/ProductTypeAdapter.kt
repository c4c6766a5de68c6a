/*
 * Shows product variant options as chips. Each chip displays optionLabel and is checked when the
 * option's productId, turned into a string, equals selectedValue. A click first passes the option
 * to onOptionClick and then rebinds only that row, so its checked state is recomputed from
 * selectedValue as it stands after the callback. Diffing compares productId only.
 */
package com.welvozo.squishedpea.listing.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welvozo.squishedpea.databinding.ItemProductTypeBinding
import com.welvozo.squishedpea.fragment.Product
import com.welvozo.squishedpea.R

class ProductTypeAdapter : ListAdapter<Product.Option, ProductTypeAdapter.ProductTypeCategoryViewHolder>(
        ProductTypeCategoryDiffCallback()
) {

    var onOptionClick: OnMyItemClickListener? = null
    /**
     * Compared with productId.toString(). Setting it does not refresh rows; only rows bound
     * afterwards read the new value.
     */
    var selectedValue: String? = null

    inner class ProductTypeCategoryViewHolder(val binding: ItemProductTypeBinding) : RecyclerView.ViewHolder(binding.root) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductTypeAdapter.ProductTypeCategoryViewHolder {
        return ProductTypeCategoryViewHolder(
                ItemProductTypeBinding.inflate(
                        LayoutInflater.from(
                                parent.context
                        ),
                        parent,
                        false
                )
        )
    }

    override fun onBindViewHolder(holder: ProductTypeCategoryViewHolder, position: Int) {
        with(getItem(position) as Product.Option?){
            holder.run{
                binding.chip.run{
                    text = this@with?.optionLabel
                    isChecked = this@with?.productId.toString() == selectedValue
                    setOnClickListener {
                        onOptionClick?.invoke(this@with)
                        // Only this row is redrawn, so other chips keep their checked state until
                        // they are bound again.
                        notifyItemChanged(position)
                    }
                }
            }
        }

    }

    /**
     * Identity and content both use productId, so a diff does not redraw an option whose label
     * changed but whose id stayed the same.
     */
    class ProductTypeCategoryDiffCallback : DiffUtil.ItemCallback<Product.Option>() {
        override fun areItemsTheSame(oldItem: Product.Option, newItem: Product.Option): Boolean {
            return newItem.productId == oldItem.productId
        }

        override fun areContentsTheSame(oldItem: Product.Option, newItem: Product.Option): Boolean {
            return newItem.productId == oldItem.productId
        }
    }
}

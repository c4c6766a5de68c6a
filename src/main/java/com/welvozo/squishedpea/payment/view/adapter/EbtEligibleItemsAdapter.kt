/*
 * Lists cart items in a RecyclerView, with each row showing the item's name, line total,
 * unit-price label and image. Both the list and its entries may be null. A null list counts as
 * empty, and a null entry leaves its row unbound.
 */
package com.welvozo.squishedpea.payment.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welvozo.squishedpea.databinding.SnapEligibleItemsBinding
import com.welvozo.squishedpea.fragment.CartDetails
import com.welvozo.squishedpea.fragment.CartItem
import com.welvozo.squishedpea.utils.formatPriceLabel
import com.welvozo.squishedpea.R

class EbtEligibleItemsAdapter(val items: List<CartDetails.CartItem?>?) :
    RecyclerView.Adapter<EbtEligibleItemsAdapter.EbtEligibleViewHolder>() {

    override fun getItemCount(): Int {
        // A null list reports zero rows, so RecyclerView never calls onBindViewHolder.
        return items?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EbtEligibleViewHolder {
        return EbtEligibleViewHolder(
            SnapEligibleItemsBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.snap_eligible_items, parent, false
                )
            )
        )
    }

    override fun onBindViewHolder(holder: EbtEligibleViewHolder, position: Int) {
        // Each entry wraps the cart item in fragments.cartItem, which is unwrapped before binding.
        // A null entry is skipped, so the recycled row keeps its previous contents.
        items?.get(position)?.let { holder.bind(it.fragments.cartItem) }
    }

    inner class EbtEligibleViewHolder(val binding: SnapEligibleItemsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CartItem) {
            binding.tvItemName.text = item.name

            // The line total is quantity times price, and a missing quantity counts as 1. For
            // example, qty 3 at price 2.5 gives 7.5, which the cart_item_total_price string then
            // formats.
            binding.tvItemPrice.text = binding.tvItemPrice.context.resources.getString(
                R.string.cart_item_total_price, (item.qty ?: 1).times(
                    item.price.toDouble()
                )
            )
            binding.tvItemUnit.text =
                formatPriceLabel(item.size, item.unitPrice, item.unitMeasure)

            // Prefers the medium image and falls back to small, then large, when a size is null.
            Glide.with(binding.ivItemImage.context)
                .load(item.image.run { medium ?: small ?: large }).into(binding.ivItemImage)
        }
    }
}

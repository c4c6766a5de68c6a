/*
 * Out-of-stock listing built on SearchResultsAdapter, reusing its product row holder and its click
 * callbacks. It creates two view types. Type 1 is a header with fixed "similar items" text, type 3
 * is the parent's product row, and any other type throws. Binding picks a branch by holder class
 * and casts the item at that position to the matching DataItem, so the view type reported for a
 * position must agree with the item stored there or the cast throws. A product row is filled
 * through the parent's bind. Its row click reports the product id and position, and its
 * add-to-list area reports the item and position.
 */
package com.welvozo.squishedpea.listing.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.databinding.ItemProductResultBinding
import com.welvozo.squishedpea.databinding.ProductOutOfStockItemHeaderBinding
import com.welvozo.squishedpea.listing.viewmodel.ProductListViewModel
import com.welvozo.squishedpea.R
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class ProductOutOfStockAdapter(
    remoteConfig: RemoteConfig
) : SearchResultsAdapter(remoteConfig) {

    // Ids of the coupons and of the buy-more-save-more groups applied in the cart
    var couponItems = ArrayList<String>()
    var couponIds = ArrayList<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            when (viewType) {
                1 -> OOSProductHeaderViewHolder(
                        ProductOutOfStockItemHeaderBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false
                        )
                )
                // The parent is cast to RecyclerView here, so this adapter only works when
                // attached directly to a RecyclerView.
                3 -> ProductViewHolder(ItemProductResultBinding.inflate(LayoutInflater.from(parent.context), parent as RecyclerView))
                else -> throw ClassCastException("Unknown viewType $viewType")
            }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {
            is OOSProductHeaderViewHolder -> {
                // The title does not depend on the item; the cast still throws if this position
                // does not hold a Header.
                val item = getItem(position) as ProductListViewModel.DataItem.Header
                holder.binding.run {
                    title.text = holder.itemView.context.getString(R.string.similar_items)
                }
            }
            is SearchResultsAdapter.ProductViewHolder -> {
                val item = getItem(position) as ProductListViewModel.DataItem.ProductItem
                holder.run {
                    bind(item.product, item.status, item, position)
                    // Both listeners capture the position passed to this bind.
                    itemView.setOnClickListener { onProductItemClick?.invoke(item.product.prodId, position) }
                    binding.addToListClickableArea.setOnClickListener { onShoppingListClick?.invoke(item, position) }
                }
            }
        }
    }

    inner class OOSProductHeaderViewHolder(val binding: ProductOutOfStockItemHeaderBinding) : RecyclerView.ViewHolder(binding.root)
}

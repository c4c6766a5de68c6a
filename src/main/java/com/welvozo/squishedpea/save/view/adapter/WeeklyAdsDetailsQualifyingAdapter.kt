/*
 * Shows a header and product rows for qualifying products, reusing SearchResultsAdapter's list and
 * its product holder. onCreateViewHolder maps view type 1 to a header holder and view type 3 to
 * ProductViewHolder. onBindViewHolder then casts the item at the position to the matching DataItem
 * kind and wires the click listeners for product rows.
 */
package com.welvozo.squishedpea.save.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.databinding.CouponProductItemHeaderBinding
import com.welvozo.squishedpea.databinding.ItemProductResultBinding
import com.welvozo.squishedpea.listing.view.adapter.SearchResultsAdapter
import com.welvozo.squishedpea.listing.viewmodel.ProductListViewModel
import com.welvozo.squishedpea.R
import kotlinx.coroutines.ExperimentalCoroutinesApi
import listeners.ItemPositionDataItemCallback

@ExperimentalCoroutinesApi
class WeeklyAdsDetailsQualifyingAdapter protected constructor(remoteConfig: RemoteConfig) : SearchResultsAdapter(remoteConfig) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CouponProductHeaderViewHolder -> {
                // The cast assumes a header holder only ever sits on a Header item, and any other
                // item throws ClassCastException.
                val dataItem = getItem(position) as ProductListViewModel.DataItem.Header
                holder.bind(dataItem)
            }
            is SearchResultsAdapter.ProductViewHolder -> {
                val dataItem = getItem(position) as ProductListViewModel.DataItem.ProductItem
                holder.bind(dataItem.product, dataItem.status, dataItem, position)
                // Listeners are set on every bind because a recycled holder would otherwise keep
                // the previous row's position and item.
                holder.itemView.setOnClickListener(
                    ItemPositionDataItemCallback(
                        position,
                        11,
                        this,
                        dataItem
                    )
                )

                // Variant 0 handles the add-to-list icon, variant 1 the clickable area around it
                holder.binding.icAddToList.setOnClickListener(
                    ProductAddToListClickListener(
                        dataItem,
                        holder,
                        this,
                        position,
                        0
                    )
                )
                holder.binding.addToListClickableArea.setOnClickListener(
                    ProductAddToListClickListener(
                        dataItem,
                        holder,
                        this,
                        position,
                        1
                    )
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                // parent is cast to RecyclerView, so creating a holder under any other ViewGroup
                // throws.
                val binding = CouponProductItemHeaderBinding.inflate(LayoutInflater.from(parent.context), parent as RecyclerView)
                CouponProductHeaderViewHolder(binding)
            }
            // Any view type other than 1 or 3 ends in an exception instead of a holder.
            3 -> ProductViewHolder(ItemProductResultBinding.inflate(LayoutInflater.from(parent.context), parent as RecyclerView))
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    /**
     * Being inner, each holder keeps a reference to its adapter.
     */
    inner class CouponProductHeaderViewHolder(val binding: CouponProductItemHeaderBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        fun bind(item: ProductListViewModel.DataItem.Header) {
            // The title is a fixed string, and only the count line depends on the item.
            binding.couponDetailProductListTitle.text = itemView.context.getString(R.string.qualifyProductTitle)
            // productsCount both picks the plural form and fills the format argument, so counts of
            // 1 and 5 can give different wordings from the same resource.
            binding.couponDetailProductListSize.text = itemView.context.resources.getQuantityString(
                R.plurals.qualifyProductsCount,
                item.productsCount,
                item.productsCount
            )
        }
    }
}

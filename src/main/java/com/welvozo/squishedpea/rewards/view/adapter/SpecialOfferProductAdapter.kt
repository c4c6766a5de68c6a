/*
 * Renders a special-offer product list as three kinds of rows on top of SearchResultsAdapter: a
 * header with a count, product rows that reuse the inherited ProductViewHolder, and a footer with
 * a second count. onCreateViewHolder turns the view type for a position into a holder.
 * onBindViewHolder picks a branch by holder class and casts the item at that position to the
 * matching ProductListViewModel.DataItem subtype, so view types and items must agree.
 */
package com.welvozo.squishedpea.rewards.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.databinding.CouponProductItemHeaderBinding
import com.welvozo.squishedpea.databinding.ItemProductResultBinding
import com.welvozo.squishedpea.databinding.SpecialOfferItemFooterBinding
import com.welvozo.squishedpea.listing.view.adapter.SearchResultsAdapter
import com.welvozo.squishedpea.listing.viewmodel.ProductListViewModel
import com.welvozo.squishedpea.R
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class SpecialOfferProductAdapter(remoteConfig: RemoteConfig) :
    SearchResultsAdapter(remoteConfig) {

    inner class CouponProductHeaderViewHolder(val binding: CouponProductItemHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class CouponProductFooterViewHolder(val binding: SpecialOfferItemFooterBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        /**
         * Only types 1, 3 and 4 are handled, and any other value throws here, at creation time.
         */
        return when (viewType) {
            1 -> CouponProductHeaderViewHolder(
                CouponProductItemHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent as RecyclerView
                )
            )
            3 -> ProductViewHolder(
                ItemProductResultBinding.inflate(
                    LayoutInflater.from(parent.context), parent as RecyclerView
                )
            )
            // The footer is inflated with attachToRoot false because RecyclerView attaches item
            // views itself, and is then wrapped by bind.
            4 -> CouponProductFooterViewHolder(
                SpecialOfferItemFooterBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.special_offer_item_footer,
                        parent,
                        false
                    )
                )
            )
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CouponProductHeaderViewHolder -> {
                // A header holder at a position whose item is not a Header makes this cast throw
                // ClassCastException.
                val item = getItem(position) as ProductListViewModel.DataItem.Header

                val title = holder.itemView.context.getString(
                    R.string.qualifyProductTitle
                )

                holder.binding.couponDetailProductListTitle.text = title
                // The count comes from the header item, and the footer below fills the same string
                // resource with a different number.
                holder.binding.couponDetailProductListSize.text = holder.itemView.context.getString(
                    R.string.qualifyProductsCounts, item.productsCount
                )

            }
            is ProductViewHolder -> {
                val item = getItem(position) as ProductListViewModel.DataItem.ProductItem
                holder.bind(item.product, item.status, item, position)
                // Listeners are replaced on every bind, so a recycled holder reports its current
                // item and position rather than those of an earlier row.
                holder.itemView.setOnClickListener(SpecialOfferProductClickListener(this, item, position))
                // The icon and the larger clickable area get separate listeners that differ only
                // in the final argument, 1 or 2.
                holder.binding.icAddToList.setOnClickListener(SpecialOfferProductClickListener(item, this, position, 1))
                holder.binding.addToListClickableArea.setOnClickListener(SpecialOfferProductClickListener(item, this, position, 2))
            }
            is CouponProductFooterViewHolder -> {
                val item = getItem(position) as ProductListViewModel.DataItem.Footer
                holder.binding.footerText.text = holder.itemView.context.getString(
                    R.string.qualifyProductsCounts, item.retrievableItemsNumber
                )
            }
        }
    }

}

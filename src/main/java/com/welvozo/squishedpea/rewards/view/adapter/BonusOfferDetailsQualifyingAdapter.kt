/*
 * Lists the products that qualify for a bonus offer, reusing SearchResultsAdapter's product rows
 * while supplying its own header and footer rows. onCreateViewHolder maps view type 1 to a header,
 * 3 to a product row and 4 to a footer. onBindViewHolder then picks the binding by the holder's
 * class and casts the item at that position to the matching DataItem subtype. Product rows are
 * bound through the inherited bind, get their click listeners, and then have coupon and offer
 * views and the includeBmsm view hidden.
 */
package com.welvozo.squishedpea.rewards.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.databinding.CouponProductItemFooterBinding
import com.welvozo.squishedpea.databinding.CouponProductItemHeaderBinding
import com.welvozo.squishedpea.databinding.ItemProductResultBinding
import com.welvozo.squishedpea.listing.view.adapter.SearchResultsAdapter
import com.welvozo.squishedpea.listing.viewmodel.ProductListViewModel
import com.welvozo.squishedpea.listing.viewmodel.inflateView
import com.welvozo.squishedpea.R
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class BonusOfferDetailsQualifyingAdapter constructor(remoteConfig : RemoteConfig) : SearchResultsAdapter(remoteConfig) {
    var onProductIdClick: ((String) -> Unit)? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The subject-less when tests the holder's class, so a holder of any other class is left
        // unbound.
        when {
            holder is CouponProductHeaderViewHolder -> {
                with(holder) {
                    // The cast assumes the item at a header position is a Header. If the view type
                    // reported for a position disagrees with the list contents, a
                    // ClassCastException is thrown here.
                    val items = getItem(position) as ProductListViewModel.DataItem.Header
                    headerBinding.couponDetailProductListTitle.text = itemView.context.getString(R.string.qualifyProductTitle)
                    headerBinding.couponDetailProductListSize.text = itemView.context.getString(R.string.qualifyProductsCounts,items.productsCount)
                }
            }
            holder is SearchResultsAdapter.ProductViewHolder -> {
                with(holder) {
                    val item = getItem(position) as ProductListViewModel.DataItem.ProductItem
                    bind(item.product,item.status,item,position)
                    // The row and its two add-to-list targets each get their own
                    // ProductItemClickListener. The row uses the adapter-first form, while the
                    // icon and its larger clickable area pass the item first, plus the codes 1 and
                    // 2 to tell them apart.
                    holder.itemView.setOnClickListener(ProductItemClickListener(this@BonusOfferDetailsQualifyingAdapter,item,position))

                    binding.icAddToList.setOnClickListener(ProductItemClickListener(item,this@BonusOfferDetailsQualifyingAdapter,position,1))
                    binding.addToListClickableArea.setOnClickListener(ProductItemClickListener(item,this@BonusOfferDetailsQualifyingAdapter,position,2))
                    // Hide coupon, offer and bonus views for qualifying products
                    binding.includeCouponClipped.root.visibility = View.GONE
                    binding.includeCouponClipButton.root.visibility = View.GONE

                    // These views are hidden after bind on every pass, so a recycled row ends with
                    // them gone whatever visibility bind left.
                    binding.btnViewAllItemOffers.visibility = View.GONE
                    binding.tvPlpOfferDetails.visibility = View.GONE

                    binding.includeBmsm.root.visibility = View.GONE
                }
            }
            holder is CouponProductFooterViewHolder -> {
                with(holder) {
                    val items = getItem(position) as ProductListViewModel.DataItem.Footer
                    // The footer reuses the header's count string but fills it with
                    // retrievableItemsNumber instead of productsCount.
                    footerBinding.textView.text = itemView.context.getString(R.string.qualifyProductsCounts,items.retrievableItemsNumber)
                }
            }
        }
    }

    /**
     * Creates the ViewHolder for the view type: Header, Product item or Footer
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Any view type other than 1, 3 or 4 throws a ClassCastException naming the type, so a new
        // kind of row needs a case here.
        return when (viewType) {
            1 -> {
                val headerBinding =
                    CouponProductItemHeaderBinding.inflate(LayoutInflater.from(parent.context),parent as RecyclerView)
                CouponProductHeaderViewHolder(headerBinding)
            }
            3 -> {
                val binding = ItemProductResultBinding.inflate(LayoutInflater.from(parent.context),parent as RecyclerView)
                ProductViewHolder(binding)
            }
            4 -> {
                val footerBinding =
                    CouponProductItemFooterBinding.bind((parent as RecyclerView).inflateView(R.layout.coupon_product_item_footer,parent,false))
                CouponProductFooterViewHolder(footerBinding)
            }
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    inner class CouponProductHeaderViewHolder constructor(val headerBinding: CouponProductItemHeaderBinding) :
        RecyclerView.ViewHolder(headerBinding.root)

    inner class CouponProductFooterViewHolder constructor(val footerBinding: CouponProductItemFooterBinding) :
        RecyclerView.ViewHolder(footerBinding.root)

}

/*
 * Handles clicks on one search-result product row in one of two modes, fixed by the constructor
 * used: the (item, index, adapter, holder) order sets mode 0 and the (item, holder, adapter,
 * index) order sets mode 1, so argument order alone picks the behaviour. In mode 0 onClick builds
 * an aisle label, reports the selection through ShopAnalyticsHelper and forwards the product id
 * and index to the adapter's onProductItemClick. In mode 1 it switches the row's add-to-list icon
 * to a loading image and calls one of two adapter callbacks, chosen by the item's shopping-list
 * state.
 */
package com.welvozo.squishedpea.listing.view.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welvozo.squishedpea.listing.viewmodel.ProductListViewModel
import com.welvozo.squishedpea.save.data.model.ShoppingListState
import com.welvozo.squishedpea.shop.ShopAnalyticsHelper
import com.welvozo.squishedpea.utils.extension.stringFromView
import com.welvozo.squishedpea.R

class ProductClickListener : View.OnClickListener {


    // 0: product tile click, otherwise: add-to-list icon click
    private val mode: Int
    val item: ProductListViewModel.DataItem.ProductItem
    /**
     * Captured at bind time and passed unchanged to analytics and to every adapter callback, so it
     * must match the item's position in the adapter's data.
     */
    val dataIndex: Int
    val adapter: SearchResultsAdapter
    val holder: RecyclerView.ViewHolder

    constructor(
        item: ProductListViewModel.DataItem.ProductItem,
        dataIndex: Int,
        adapter: SearchResultsAdapter,
        holder: RecyclerView.ViewHolder
    ) {
        this.mode = 0
        this.item = item
        this.dataIndex = dataIndex
        this.adapter = adapter
        this.holder = holder
    }

    constructor(
        item: ProductListViewModel.DataItem.ProductItem,
        holder: RecyclerView.ViewHolder,
        adapter: SearchResultsAdapter,
        dataIndex: Int
    ) {
        this.mode = 1
        this.item = item
        this.holder = holder
        this.adapter = adapter
        this.dataIndex = dataIndex
    }


    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                val product = item.product
                // Read at click time, so analytics gets the adapter's current header note, not the
                // one present when the row was bound.
                val headerNote = adapter.headerNote

                // A null or empty aisle becomes an empty value. Aisle "12"
                // gives the label string, a space, then "12".
                val formattedAisle = if (product.aisle.isNullOrEmpty()) {
                    item.product.aisle.orEmpty()
                } else {
                    stringFromView(R.string.product_results_click_aisle, holder.itemView)
                        .plus(" ")
                        .plus(item.product.aisle)
                }

                ShopAnalyticsHelper.trackSelectItemOfProduct(
                    product,
                    position = dataIndex,
                    headerNote,
                    formattedAisle
                )
                // The callback is nullable; with no handler set, the click is only tracked.
                adapter.onProductItemClick?.invoke(item.product.prodId, dataIndex)
            }
            else -> {
                // This mode needs a ProductViewHolder because its binding holds the add-to-list
                // icon; the cast throws for any other holder type.
                val holders = holder as SearchResultsAdapter.ProductViewHolder
                // The loading icon is set before the callback runs, so the row shows feedback even
                // when that callback is null; RemoveShoppingList gets one drawable and
                // onCouponCarouselItemClick, any other state gets the other drawable and
                // onCouponCarouselViewed.
                if (item.stateShoppingList is ShoppingListState.RemoveShoppingList) {
                    holders.binding.addToListIcon.setImageResource(R.drawable.ic_add_to_list_loading)
                    adapter.onCouponCarouselItemClick?.invoke(
                        item,
                        dataIndex
                    )
                } else {
                    holders.binding.addToListIcon.setImageResource(R.drawable.ic_add_to_list_gm_loading)
                    adapter.onCouponCarouselViewed?.invoke(
                        item,
                        dataIndex
                    )
                }
            }
        }

    }


}

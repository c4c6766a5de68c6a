/*
 * Decides how search-result rows line up when a new list is submitted. Two product items are the
 * same only when every compared value agrees and their coupon, bmsmCoupons and product are the
 * very same objects, or whenever the new item is loading. Any other pair of items is compared with
 * ==, and contents count as equal on id alone.
 */
package com.welvozo.squishedpea.listing.view.adapter

import androidx.recyclerview.widget.DiffUtil
import com.welvozo.squishedpea.listing.viewmodel.ProductListViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Marking the class with this opt-in annotation means any code that uses it must also opt in to
 * the experimental coroutines API.
 */
@ExperimentalCoroutinesApi
class SearchResultsDifCallback : DiffUtil.ItemCallback<ProductListViewModel.DataItem>() {
    override fun areItemsTheSame(
        oldItem: ProductListViewModel.DataItem,
        newItem: ProductListViewModel.DataItem
    ): Boolean {

        if (oldItem is ProductListViewModel.DataItem.ProductItem && newItem is ProductListViewModel.DataItem.ProductItem) {
            // The === checks compare references, so rebuilding the product object for an otherwise
            // unchanged row fails the match; the trailing isLoading makes any pair whose new item
            // is loading match, whatever the other fields say.
            return (
                    (
                            (oldItem.id == newItem.id && oldItem.product.quantity == newItem.product.quantity) &&
                                    oldItem.status == newItem.status && oldItem.stateShoppingList == newItem.stateShoppingList
                                    &&
                                    oldItem.coupon?.fulfilledState == newItem.coupon?.fulfilledState &&
                                    oldItem.coupon?.state == newItem.coupon?.state &&
                                    oldItem.bmsmCoupons?.fulfilledState == newItem.bmsmCoupons?.fulfilledState &&
                                    oldItem.bmsmCoupons?.state == newItem.bmsmCoupons?.state
                                    &&
                                    oldItem.product.availableDisplayCoupons?.firstOrNull()
                                        ?.loaded == newItem.product.availableDisplayCoupons?.firstOrNull()?.loaded &&
                                    oldItem.coupon === newItem.coupon
                                    && oldItem.bmsmCoupons === newItem.bmsmCoupons
                                    && oldItem.product === newItem.product
                            )
                            || newItem.isLoading)
        } else {
            return oldItem == newItem
        }
    }

    override fun areContentsTheSame(
        oldItem: ProductListViewModel.DataItem,
        newItem: ProductListViewModel.DataItem
    ): Boolean {
        return oldItem.id == newItem.id
    }
}

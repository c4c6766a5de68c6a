/*
 * Tells a list differ whether two carousel entries are the same entry and whether its row must be
 * rebound. Identity is by id alone. Content equality for product items compares the listed fields
 * and then also requires the same coupon, bmsmCoupons and product instances. Any other pair falls
 * back to equals.
 */
package com.welvozo.squishedpea.home.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import com.welvozo.squishedpea.shop.viewmodel.PastPurchasesListViewModel.DataItem
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
internal class PastPurchasesCarouselDifCallback : DiffUtil.ItemCallback<DataItem>() {
    override fun areItemsTheSame(oldItem: DataItem, newItem: DataItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: DataItem, newItem: DataItem): Boolean {
        // If either side is not a ProductItem, equals decides, so a ProductItem paired with
        // another kind counts as changed unless equals says otherwise.
        if (oldItem !is DataItem.ProductItem || newItem !is DataItem.ProductItem) {
            return oldItem == newItem
        }
        // The === checks make a freshly built coupon, bmsmCoupons or product count as changed even
        // when every compared field matches; two nulls still count as the same.
        return oldItem.id == newItem.id
                && oldItem.product.name == newItem.product.name
                && oldItem.status == newItem.status
                // CouponsSection
                && oldItem.coupon?.fulfilledState == newItem.coupon?.fulfilledState
                && oldItem.coupon?.state == newItem.coupon?.state
                // BmsmCouponsSection
                && oldItem.bmsmCoupons?.fulfilledState == newItem.bmsmCoupons?.fulfilledState
                && oldItem.bmsmCoupons?.state == newItem.bmsmCoupons?.state
                //CtasSection
                && oldItem.product.availableDisplayCoupons?.firstOrNull()?.loaded == newItem.product.availableDisplayCoupons?.firstOrNull()?.loaded
                // Locally saved values
                && oldItem.coupon === newItem.coupon
                && oldItem.bmsmCoupons === newItem.bmsmCoupons
                && oldItem.product === newItem.product
                && oldItem.stateShoppingList == newItem.stateShoppingList
    }
}

/*
 * Lets ListAdapter match coupon rows by coupon id and rebind one only when its id, fulfillment
 * state or clip state changes; edits to other fields such as the title or dates are not detected.
 */
package com.welvozo.squishedpea.listing.view.adapter

import androidx.recyclerview.widget.DiffUtil
import com.welvozo.squishedpea.listing.viewmodel.ProductDetailViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
internal class CouponsDifCallback :
    DiffUtil.ItemCallback<ProductDetailViewModel.CouponInfoState>() {
    override fun areItemsTheSame(
        oldItem: ProductDetailViewModel.CouponInfoState,
        newItem: ProductDetailViewModel.CouponInfoState
    ): Boolean {
        // Two entries with no coupon both have a null id and so count as the same item.
        return oldItem.couponInfo?.id == newItem.couponInfo?.id
    }

    override fun areContentsTheSame(
        oldItem: ProductDetailViewModel.CouponInfoState,
        newItem: ProductDetailViewModel.CouponInfoState
    ): Boolean {
        return oldItem.couponInfo?.id == newItem.couponInfo?.id
                && oldItem.fulfillmentState == newItem.fulfillmentState
                && oldItem.couponClipState == newItem.couponClipState
    }

}

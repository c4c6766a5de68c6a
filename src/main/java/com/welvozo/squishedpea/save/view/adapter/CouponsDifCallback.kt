/*
 * Both comparisons always return true, so DiffUtil treats every pair of coupon card holders as the
 * same item with unchanged contents.
 */
package com.welvozo.squishedpea.save.view.adapter

import androidx.recyclerview.widget.DiffUtil

import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class CouponsDifCallback :
    DiffUtil.ItemCallback<WeeklyAdsClipCouponAdapter.CouponCardViewHolder>() {
    /**
     * Called on each compared pair, but ignores both arguments.
     */
    override fun areItemsTheSame(
        oldItem: WeeklyAdsClipCouponAdapter.CouponCardViewHolder,
        newItem: WeeklyAdsClipCouponAdapter.CouponCardViewHolder
    ): Boolean {
        return true
    }

    override fun areContentsTheSame(
        oldItem: WeeklyAdsClipCouponAdapter.CouponCardViewHolder,
        newItem: WeeklyAdsClipCouponAdapter.CouponCardViewHolder
    ): Boolean {
        return true
    }

}

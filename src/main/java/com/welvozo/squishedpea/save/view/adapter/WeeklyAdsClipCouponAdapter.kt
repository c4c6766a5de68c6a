/*
 * Declares an open coupon-card adapter that only subclasses can construct, since its constructor
 * is protected. As declared it reports no items whatever list is submitted, so RecyclerView
 * requests no rows from it. onCreateViewHolder inflates the coupon card layout, and
 * CouponCardViewHolder exposes that card's image, expiry, details, product name and clip-button
 * views.
 */
package com.welvozo.squishedpea.save.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welvozo.squishedpea.databinding.ItemWeeklyAdsCouponsBinding
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
open class WeeklyAdsClipCouponAdapter protected constructor() : ListAdapter<WeeklyAdsClipCouponAdapter.CouponCardViewHolder, WeeklyAdsClipCouponAdapter.CouponCardViewHolder>(CouponsDifCallback()) {

    /**
     * Zero regardless of the submitted list; a subclass can override this.
     */
    override fun getItemCount(): Int {
        return 0
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CouponCardViewHolder {
        // Inflated with attachToParent false, because RecyclerView attaches item views itself.
        val binding = ItemWeeklyAdsCouponsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CouponCardViewHolder(binding)

    }

    override fun onBindViewHolder(holder: CouponCardViewHolder, position: Int) {
        // Never reached in practice: the adapter reports no items.
        throw NullPointerException()
    }

    inner class CouponCardViewHolder(binding: ItemWeeklyAdsCouponsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Only these views are kept, since the binding is a plain constructor parameter and is not
         * stored.
         */
        val imgCoupon = binding.imgCoupon
        val txtCouponExpireDate = binding.txtCouponExpireDate
        val txtCouponDetails = binding.txtCouponDetails
        val txtProductName = binding.txtProductName
        val includeCouponClipButton = binding.includeCouponClipButton
    }
}

package com.welvozo.squishedpea.save.view

import com.welvozo.squishedpea.save.CouponAnalyticsHelper
import com.welvozo.squishedpea.save.data.model.CouponDataItem.CouponItem
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.R

/**
 * Handles a tap on a coupon card. It stores the coupon's current clip state in the view model,
 * opens the coupon details screen, and sends a select-promotion analytics event labelled with the
 * all-coupon and click strings.
 */
internal class CouponItemClickHandler(private val fragment: AllCouponsFragment) : (CouponItem, Int) -> Unit {
    override fun invoke(item: CouponItem, position: Int) {
        val f = fragment
        // Without a coupon id, neither the state is persisted nor the details screen opened.
        item.couponId?.let { couponId ->
            f.allCouponsViewModel.persistClipState(couponId, position, item.state, false)
            f.navigateIfCurrentDestination(
                AllCouponsFragmentDirections.actionAllCouponsFragmentToCouponDetailsFragment(couponId),
            )
        }
        // Analytics sits outside the let, so it fires even when the coupon id is null.
        CouponAnalyticsHelper.sendSelectPromotionEvents(
            item,
            position,
            f.getString(R.string.all_coupon),
            f.getString(R.string.click),
        )
    }
}

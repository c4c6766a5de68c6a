/*
 * Forwards a carousel coupon click to the bind data's onBtnCouponClick callback, if that callback
 * is set. It passes the coupon, the row position, the expanded and selected flags fixed at
 * construction, and the product's coupon flag, group id and first tier (null when there are no
 * tiers).
 */
package com.welvozo.squishedpea.utils

import android.view.View

import com.welvozo.squishedpea.listing.data.model.CouponBindData
import com.welvozo.squishedpea.listing.data.model.ProductData
import com.welvozo.squishedpea.save.data.model.CouponCarouselItem

class CouponItemClickListener(
    private val couponBindData: CouponBindData,
    private val coupon: CouponCarouselItem.CouponItem,
    private val product: ProductData,
    private val isExpanded: Boolean,
    private val isSelected: Boolean
) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        couponBindData.onBtnCouponClick?.invoke(
            coupon,
            couponBindData.position,
            product.hasCoupon,
            isExpanded,
            isSelected,
            product.bmsmPodGroupId,
            product.bmsmTiers?.firstOrNull()
        )
    }
}

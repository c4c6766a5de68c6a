package com.welvozo.squishedpea.shop.view

import com.welvozo.squishedpea.fragment.Product
import com.welvozo.squishedpea.save.data.model.CouponCarouselItem
import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink

/**
 * A tap on the coupon of a product tile opens that coupon's details.
 */
class ProductCouponBindHandler(private val fragment: ShoppingListFragment) :
    (CouponCarouselItem.CouponItem, Int, Boolean, Boolean, Boolean, String?, Product.BmsmTier?) -> Unit {
    override fun invoke(
        coupon: CouponCarouselItem.CouponItem, position: Int, hasCoupon: Boolean, isExpanded: Boolean,
        isSelected: Boolean, bmsmPodGroupId: String?, bmsmTier: Product.BmsmTier?
    ) {
        val couponId = coupon.id ?: return
        fragment.navigateToDeepLink(DeeplinkConstant.getCouponDetailsUri(couponId))
    }
}

package com.welvozo.squishedpea.shop.view

import com.welvozo.squishedpea.shop.data.model.ShoppingListData
import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink

/**
 * A tap on a coupon row opens that coupon's details.
 */
class CouponClickHandler(private val fragment: ShoppingListFragment) : (ShoppingListData, Int) -> Unit {
    override fun invoke(item: ShoppingListData, position: Int) {
        val couponId = item.couponDataItem?.couponId ?: return
        fragment.navigateToDeepLink(DeeplinkConstant.getCouponDetailsUri(couponId))
    }
}

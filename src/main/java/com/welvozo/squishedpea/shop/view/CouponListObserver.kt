/*
 * Forwards each observed coupon item unchanged to the fragment's showCoupons, with no checks or
 * transformation.
 */
package com.welvozo.squishedpea.shop.view

import com.welvozo.squishedpea.shop.data.model.CouponItem

internal class CouponListObserver(
    private val fragment: ShoppingListFragment
) : (CouponItem) -> Unit {

    override fun invoke(couponItemList: CouponItem) {
        fragment.showCoupons(couponItemList)
    }
}

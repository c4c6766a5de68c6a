/*
 * Compares coupons by title; a null coupon or title counts as smaller than any present title.
 */
package com.welvozo.squishedpea.shop.viewmodel

import com.welvozo.squishedpea.GetShoppingListQuery.Coupon

class CouponTitleComparatorAlt : Comparator<Coupon?> {
    override fun compare(a: Coupon?, b: Coupon?): Int = compareValues(a?.title, b?.title)
}

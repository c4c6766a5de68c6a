/*
 * Compares coupons by id, treating a null coupon or id as smallest.
 */
package com.welvozo.squishedpea.shop.viewmodel

import com.welvozo.squishedpea.GetShoppingListQuery.Coupon

class CouponIdComparatorAlt2 : Comparator<Coupon?> {
    override fun compare(a: Coupon?, b: Coupon?): Int = compareValues(a?.id, b?.id)
}
